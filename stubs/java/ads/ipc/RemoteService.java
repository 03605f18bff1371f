// Stand-in for Google Play services: a remote (binder) interface (compile only).
package ads.ipc;

public interface RemoteService {
}
