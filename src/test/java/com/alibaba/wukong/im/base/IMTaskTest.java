/*
 * Checks how IMTask routes an RPC result. onExecuteRpc keeps the callback it is handed in rpc, the
 * test then answers through that callback, and onAfterRpc sees each result before the caller does.
 * Along the way it records each result's timeout flag in timeouts and may rewrite the result.
 */
package com.alibaba.wukong.im.base;

import static org.junit.Assert.assertEquals;

import com.alibaba.wukong.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class IMTaskTest {
    private final List<String> delivered = new ArrayList<String>();
    private final List<Boolean> timeouts = new ArrayList<Boolean>();
    private Callback<String> rpc;

    private final Callback<String> caller = new Callback<String>() {
        @Override
        public void onSuccess(String result) {
            delivered.add("ok " + result);
        }

        @Override
        public void onException(String code, String reason) {
            delivered.add(code);
        }

        @Override
        public void onProgress(String data, int progress) {
        }
    };

    /**
     * With fallBackToLocal set, onAfterRpc turns a failure that is not a timeout into a success
     * carrying "local".
     */
    private void start(final boolean fallBackToLocal) {
        new IMTask<Void, String>(caller, false, null) {
            @Override
            public void onExecuteRpc(Void param, Callback<String> callback) {
                rpc = callback;
            }

            @Override
            public RPCResult onAfterRpc(RPCResult result) {
                timeouts.add(result.mTimeout);
                if (fallBackToLocal && !result.mIsSuccess && !result.mTimeout) {
                    result.mIsSuccess = true;
                    result.mRpcResult = "local";
                }
                return result;
            }
        }.start();
    }

    @Test
    public void aLateAnswerAfterATimeoutReachesOnAfterRpcButNotTheCaller() {
        start(true);
        // The first answer is flagged as a timeout, so the fallback leaves it alone. The late
        // success also reaches onAfterRpc with the flag still true, but the caller only ever hears
        // the first answer.
        rpc.onException("408", "REQUEST_TIMEOUT_ERR");
        rpc.onSuccess("late");
        assertEquals(Arrays.asList("408"), delivered);
        assertEquals(Arrays.asList(true, true), timeouts);
    }

    @Test
    public void onAfterRpcCanTurnAFailureIntoTheAnswer() {
        start(true);
        // This failure is not flagged as a timeout, so the fallback rewrites it and the caller
        // sees "ok local".
        rpc.onException("500", "INTERNAL_SERVER_ERR");
        assertEquals(Arrays.asList("ok local"), delivered);
        assertEquals(Arrays.asList(false), timeouts);
    }
}
