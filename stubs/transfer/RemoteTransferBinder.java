/* Stand-in for the vendor IPC library's transfer binder: serves requests from other processes by
 * passing them down this process's interceptor chain. */
package transfer;

import app.router.InterceptorChain;

import com.oplus.epona.IRemoteTransfer;
import com.oplus.epona.ITransferCallback;
import com.oplus.epona.Request;
import com.oplus.epona.Response;
import com.oplus.epona.c_2;

public final class RemoteTransferBinder extends IRemoteTransfer.Stub {
    public static volatile RemoteTransferBinder instance;

    @Override
    public Response call(Request request) {
        return c_2.c(request).a();
    }

    @Override
    public void asyncCall(Request request, ITransferCallback callback) {
        new InterceptorChain(c_2.b().interceptors, request, callback::onReceive, true).proceed();
    }
}
