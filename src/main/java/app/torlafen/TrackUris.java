/*
 * Holds one parsed content URI constant for a provider table.
 */
package app.torlafen;

import android.net.Uri;

public class TrackUris {

    public static final Uri torlaFenUri = Uri.parse("content://com.oplus.atom.db_sys/atom_delegate");

}
