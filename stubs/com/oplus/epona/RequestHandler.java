/* Stand-in for the vendor IPC library's request handler type (kept in c_2.requestHandlers). */
package com.oplus.epona;

public interface RequestHandler {
}
