package app.anim.parser;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.util.JsonReader;

import app.anim.model.PointResult;
import app.anim.value.Keyframe;

import com.oplus.anim.a_2;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AnimationParserTest {

    /** An animated position: each keyframe's frame and point, in pixels of the 2x display. */
    @Test
    public void parsesKeyframesOfAPosition() throws Exception {
        // Each keyframe's "t" is its frame and "s" its point; the x/y-only second keyframe is the
        // one checked.
        String json = "{\"a\":1,\"k\":[{\"t\":0,\"s\":[10,20],\"o\":{\"x\":0.3,\"y\":0}},{\"t\":30,\"s\":[110,20]}],\"ix\":2}";
        PointResult result = AnimationParser.parsePointResult(new JsonReader(new StringReader(json)), new a_2());
        assertEquals(2, result.keyframes.size());
        Keyframe<PointF> last = (Keyframe<PointF>) result.keyframes.get(1);
        // Frames are not scaled by display density.
        assertEquals(30f, last.startFrame, 0f);
        // The xhdpi qualifier scales points by 2, so [110, 20] becomes (220, 40).
        assertEquals(new PointF(220f, 40f), last.startValue);
    }

    /** A position that does not move is written as a bare array: one keyframe at frame 0. */
    @Test
    public void parsesAStillPosition() throws Exception {
        // A bare array gives one still point; only the first two numbers are kept and doubled to
        // (10, 12).
        String json = "{\"a\":0,\"k\":[5,6,0]}";
        PointResult result = AnimationParser.parsePointResult(new JsonReader(new StringReader(json)), new a_2());
        assertEquals(1, result.keyframes.size());
        assertEquals(new PointF(10f, 12f), ((Keyframe<PointF>) result.keyframes.get(0)).startValue);
    }
}
