/* Stand-in for the vendor IPC library's interceptor chain: proceed() hands the request to the next
 * interceptor; past the last one no component serves it and the call fails. */
package app.router;

import com.oplus.epona.Call$Callback;
import com.oplus.epona.Request;
import com.oplus.epona.Response;
import com.oplus.epona.d_2;

import java.util.List;

public final class InterceptorChain implements d_2.a_2 {
    public final Request request;
    public final Call$Callback callback;
    public final boolean async;
    private final List<d_2> interceptors;
    private final int index;

    public InterceptorChain(List<d_2> interceptors, Request request, Call$Callback callback, boolean async) {
        this(interceptors, 0, request, callback, async);
    }

    private InterceptorChain(List<d_2> interceptors, int index, Request request, Call$Callback callback, boolean async) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.callback = callback;
        this.async = async;
    }

    public void proceed() {
        if (index < interceptors.size()) {
            interceptors.get(index).a(new InterceptorChain(interceptors, index + 1, request, callback, async));
        } else {
            callback.onReceive(Response.a());
        }
    }
}
