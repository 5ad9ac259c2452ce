/*
 * Reads a local file for a request and posts either its stream with status 200 or a file-not-found
 * error. The prefix check ignores case.
 */
package com.alibaba.doraemon.impl.request;

/**
 * Answers a request for a file:// URL or an absolute path with the file's content.
 */
public class LocalFileDispatcher implements Runnable {
    private final InputStreamRequest mRequest;
    private final ResponseDelivery mDelivery;

    public LocalFileDispatcher(InputStreamRequest request, ResponseDelivery delivery) {
        mRequest = request;
        mDelivery = delivery;
    }

    @Override
    public void run() {
        String path = mRequest.getUrl();
        if (path.regionMatches(true, 0, "file://", 0, 7)) {
            path = path.substring(7);
        }
        OutInputStream stream = OutInputStream.fromLocalFile(path);
        if (stream == null) {
            mDelivery.postError(mRequest, new VolleyError("file not found: " + path));
        } else {
            mDelivery.postResponse(mRequest, VolleyResponse.success(200, stream, stream.length(), null));
        }
    }
}
