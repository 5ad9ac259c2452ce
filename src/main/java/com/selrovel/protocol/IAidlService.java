/*
 * Binder interface through which a bound client sends messages, reports token and device-token
 * changes, and asks the connection service to refresh the cached header, disconnect or log out.
 * Each call can fail with RemoteException.
 */
package com.selrovel.protocol;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * What the connection service offers a client bound to it.
 */
public interface IAidlService extends IInterface {
    String DESCRIPTOR = "com.selrovel.protocol.IAidlService";

    void send(Bundle message) throws RemoteException;

    void tokenChanged(String mid, String token) throws RemoteException;

    void deviceTokenChanged(String mid, String deviceToken) throws RemoteException;

    void refreshCacheHeader() throws RemoteException;

    void disconnect() throws RemoteException;

    void logout() throws RemoteException;
}
