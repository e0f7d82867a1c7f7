/*
 * Sends a call to another process when a transfer binder is known for its component name, and
 * otherwise hands it to the next interceptor. The binder is looked up by component name and turned
 * into an IRemoteTransfer. Async calls pass a binder callback stub that relays the remote response
 * to the chain's callback, while sync calls deliver the returned response directly. A
 * RemoteException is logged and answered with Response.a(), so the caller still gets a reply when
 * the transfer fails.
 */
package app.prinodor.intercept;

import android.os.IBinder;
import android.os.RemoteException;

import app.debuglog.DebugLog;
import app.router.InterceptorChain;

import com.oplus.epona.Call$Callback;
import com.oplus.epona.IRemoteTransfer;
import com.oplus.epona.ITransferCallback;
import com.oplus.epona.Request;
import com.oplus.epona.Response;
import com.oplus.epona.c_2;
import com.oplus.epona.d_2;

/**
 * Forwards a request to a remote process through its transfer binder, or passes it down the chain.
 */
public class IpcInterceptor implements d_2 {
    private final static String TAG = "Prinodor->IPCInterceptor";

    @Override
    public void a(d_2.a_2 chain) {
        InterceptorChain interceptorChain = (InterceptorChain) chain;
        Request request = interceptorChain.request;
        String componentName = request.getComponentName();
        IBinder iBinder = c_2.b().c.a(componentName);
        IRemoteTransfer remoteTransfer = IRemoteTransfer.Stub.asInterface(iBinder);
        // asInterface yields null for a null binder, so a component with no registered binder
        // falls through to proceed.
        if (remoteTransfer != null) {
            Call$Callback callback = interceptorChain.callback;
            try {
                if (interceptorChain.async) {
                    remoteTransfer.asyncCall(request, new ITransferCallback.Stub() {
                                @Override
                                public void onReceive(Response response) {
                                    callback.onReceive(response);
                                }
                            }
                    );
                } else {
                    Response response = remoteTransfer.call(request);
                    callback.onReceive(response);
                }
            } catch (RemoteException e) {
                DebugLog.error(TAG,
                        "fail to call %s#%s and exception is %s",
                        request.getComponentName(),
                        request.getActionName(),
                        e.toString());
                callback.onReceive(Response.a());
            }
        } else {
            interceptorChain.proceed();
        }
    }
}
