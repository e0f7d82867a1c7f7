/* Stand-in for the vendor IPC library's request handler kept under "oplus_prinodor". */
package handler;

import com.oplus.epona.RequestHandler;

public final class EponaCallHandler implements RequestHandler {
    private static final EponaCallHandler INSTANCE = new EponaCallHandler();

    public static EponaCallHandler getInstance() {
        return INSTANCE;
    }
}
