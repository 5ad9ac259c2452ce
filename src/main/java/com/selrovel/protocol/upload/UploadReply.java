/*
 * Base Reply for upload steps: subclasses override processOk to continue the upload, and the
 * default just reports success.
 */
package com.selrovel.protocol.upload;

import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Response;

import java.io.IOException;

/**
 * An upload step's reply: OK goes to processOk, anything else fails the listener.
 */
public abstract class UploadReply implements Reply<Response> {
    protected final UploaderV1.UploadListener callback;

    public UploadReply(UploaderV1.UploadListener callback) {
        this.callback = callback;
    }

    @Override
    public void on(Response response) {
        if (response.status() == Constants.Status.OK) {
            try {
                processOk(response);
            } catch (IOException e) {
                // An IOException from processOk is reported as a read error; other exceptions are
                // not caught here.
                callback.onFailed(ErrorMsg.FILE_READ_ERROR);
            }
        } else {
            // Any status other than OK is reported as a server error.
            callback.onFailed(ErrorMsg.UPLOAD_SERVER_ERROR);
        }
    }

    public void processOk(Response response) throws IOException {
        callback.onSuccess();
    }
}
