/*
 * Exercises the sync side. The first two tests register a SyncDataHandler for an object type, pass
 * SyncDispatcher a one-item SyncPushPackage, and check what the handler received and what the ack
 * reported. The last test swaps the engine's thread pool for a list so that queued runnables can
 * be counted. It then checks that pausing and resuming SyncTaskExecutor while a task is in flight
 * leaves exactly one runnable queued, and it restores the static state it changed.
 */
package com.alibaba.wukong.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.bee.DBManager;

import com.alibaba.wukong.auth.MergeAck;
import com.alibaba.wukong.auth.SyncDispatcher;
import com.alibaba.wukong.auth.SyncInfo;
import com.alibaba.wukong.idl.sync.models.SyncPushData;
import com.alibaba.wukong.idl.sync.models.SyncPushPackage;
import com.alibaba.wukong.idl.typing.models.TypingModel;
import com.selrovel.idl.client.push.ReceiverMessageHandler;
import com.selrovel.pack.common.CastFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncDispatchTest {
    /**
     * Records which AckCallback method was called, in call order.
     */
    private final List<String> acks = new ArrayList<String>();

    /**
     * The returned callback appends "success" or "failed" to acks, and its mid is the fixed "1".
     */
    private ReceiverMessageHandler.AckCallback ackCallback() {
        return new ReceiverMessageHandler.AckCallback() {
            public String getMid() {
                return "1";
            }

            public void success() {
                acks.add("success");
            }

            public void failed(String message) {
                acks.add("failed");
            }
        };
    }

    /**
     * Wraps a single SyncPushData of the given object type and raw bytes into a package, which is
     * the shape dispatch takes.
     */
    private static SyncPushPackage packageOf(int objectType, byte[] data) {
        SyncPushData item = new SyncPushData();
        item.objectType = objectType;
        item.data = data;
        SyncPushPackage pkg = new SyncPushPackage();
        pkg.datas = Collections.singletonList(item);
        return pkg;
    }

    @Test
    public void pushedChangesReachTheirHandlerAnd() throws Exception {
        final List<TypingModel> received = new ArrayList<TypingModel>();
        // The handler instance is never stored, so constructing it must be enough for the
        // dispatcher to find it by object type 9101.
        new SyncDataHandler<TypingModel>(9101, TypingModel.class) {
            @Override
            public void onReceived(List<TypingModel> datas, SyncAck ack) {
                received.addAll(datas);
                ack.success();
            }
        };
        TypingModel model = new TypingModel();
        model.conversationId = "1:2";
        // The model is encoded with the same packed cast the handler decodes with.
        byte[] bytes = CastFactory.getCast("p").cast(model, false);

        // MergeAck is given no callback here, so success is judged only by what the handler
        // received.
        new SyncDispatcher(new SyncInfo()).dispatch(packageOf(9101, bytes), new MergeAck(null));

        assertEquals(1, received.size());
        assertEquals("1:2", received.get(0).conversationId);
        // After the dispatch, the sync service is expected to be idle again.
        assertTrue(SyncService.getInstance().isIdling());
    }

    @Test
    public void undecodableChangeFailsTheAck() {
        final List<TypingModel> received = new ArrayList<TypingModel>();
        // This test uses a different object type from the first, which keeps the two handlers
        // apart.
        new SyncDataHandler<TypingModel>(9102, TypingModel.class) {
            @Override
            public void onReceived(List<TypingModel> datas, SyncAck ack) {
                received.addAll(datas);
                ack.success();
            }
        };

        // These bytes do not decode as a TypingModel, so the handler must never be called and the
        // ack must report failed.
        new SyncDispatcher(new SyncInfo()).dispatch(packageOf(9102, new byte[]{(byte) 0xc1, 1, 2}),
                new MergeAck(ackCallback()));

        assertTrue(received.isEmpty());
        assertEquals(Collections.singletonList("failed"), acks);
    }

    @Test
    public void resumeWithATaskInFlightKeepsOneChain() {
        // The task executor stores its tasks in a database, so the DB manager is initialised
        // first.
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        // The current executor is saved so it can be put back at the end for later tests.
        Executor before = SyncConfig.getInstance().getExecutor();
        List<Runnable> pending = new ArrayList<Runnable>();
        // Runnables are collected instead of run, so the test runs them by hand and can count what
        // is still queued.
        SyncEngine.setThreadPool(pending::add);
        SyncConfig.getInstance().setDbName("chain");
        SyncRetryRequest info = new SyncRetryRequest();
        info.operation = "/r/Sync/retry";
        info.tag = "t";
        SyncTaskExecutor executor = SyncTaskExecutor.getInstance();
        // enqueue returns true when it accepts the task.
        assertTrue(executor.enqueue(new SyncTaskExecutor.SyncTask(info)));
        executor.start();
        // This runs the one runnable that start queued.
        pending.remove(0).run();
        // Idling the main looper for 200 ms lets the work posted by that runnable proceed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        executor.pause();
        executor.resume();

        // Exactly one runnable must be queued after pause and resume while a task is in flight.
        assertEquals(1, pending.size());
        // The static chained flag, the engine and the thread pool are reset so that later tests
        // start from a clean state.
        SyncTaskExecutor.chained = false;
        SyncEngine.stop();
        SyncEngine.setThreadPool(before);
    }
}
