/*
 * Process-wide wrapper around one SoundPool for short effects. loadSound caches sound IDs by
 * resource so each resource is loaded at most once. play only sounds while the system
 * sound-effects setting is on. getInstance creates the shared instance lazily.
 */
package audio.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.provider.Settings;

import java.util.HashMap;

public class SoundEffectPlayer {
    public static SoundEffectPlayer instance;
    public HashMap<Integer, Integer> soundIdMap = new HashMap<>();
    public SoundPool soundPool;

    public SoundEffectPlayer() {
        SoundPool.Builder builder = new SoundPool.Builder();
        // Sounds play on the system stream, and at most 10 can play at once.
        AudioAttributes attr = new AudioAttributes.Builder().setFlags(128).setLegacyStreamType(AudioManager.STREAM_SYSTEM).build();
        builder.setMaxStreams(10);
        builder.setAudioAttributes(attr);
        soundPool = builder.build();
    }

    public int loadSound(Context context, int resId) {
        int soundId;
        // A cached ID is returned even if the earlier asynchronous load has not finished, so
        // playing it right away may be silent.
        if (soundIdMap.containsKey(resId)) {
            soundId = soundIdMap.get(resId);
        } else {
            soundId = soundPool.load(context, resId, 0);
            soundIdMap.put(resId, soundId);
        }

        return soundId;
    }

    public void play(Context context, int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        // The setting is read on every call, so a change takes effect immediately; a missing
        // setting reads as 0 and counts as off.
        boolean soundEffectEnabled = Settings.System.getInt(context.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 0) != 0;
        if (soundEffectEnabled) {
            soundPool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
        }

    }

    /**
     * synchronized ensures only one instance is created under concurrent first calls; loadSound
     * and play are not synchronized.
     */
    public static synchronized SoundEffectPlayer getInstance() {
        if (instance == null) {
            instance = new SoundEffectPlayer();
        }

        return instance;
    }
}
