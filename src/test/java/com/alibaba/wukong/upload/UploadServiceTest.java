/*
 * Starts an ImServer on a free port and points the protocol layer at it. The test waits until the
 * connection asks for a token, then authenticates as member 100 with a token the server issued.
 * Files then go through UploadService via the upload helper, which turns the observer's callbacks
 * into a single string result. Later checks cover the media id round trip of the bytes, a missing
 * file, how UpFileItem and UploaderV1 carry their flags in getExtra, and gif typing under a
 * Turkish default locale.
 */
package com.alibaba.wukong.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.taltatra.imserver.ImServer;

import com.selrovel.protocol.LwpManager;
import com.selrovel.protocol.android.Extension;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.media.MediaIdManager;
import com.selrovel.protocol.media.MediaType;
import com.selrovel.protocol.upload.UpFileItem;
import com.selrovel.protocol.upload.UploaderV1;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A file uploaded through UploadService over a registered connection to the IM server stand-in
 * comes back byte for byte from the http url of the media id it was given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadServiceTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, which stop
     * shuts down.
     */
    private final ImServer server = new ImServer();

    @After
    public void stop() throws Exception {
        LWP.shutdown();
        server.stop();
    }

    /**
     * Returns the media id on success and "failed " plus the error code on failure. It returns
     * null if neither callback arrives within 30 s.
     */
    private static String upload(String path) throws InterruptedException {
        final BlockingQueue<String> done = new LinkedBlockingQueue<String>();
        UploadService.getInstance().doUploadFile(path, new UploadObserver() {
            @Override
            public void updateUploadProgress(String uid, int progress, int total, int percent) {
            }

            @Override
            public void onUploadFinished(String uid, String result) {
                done.add(result);
            }

            @Override
            public void onUploadFail(String uid, int errorCode, String errorMsg) {
                done.add("failed " + errorCode);
            }
        });
        return done.poll(30, TimeUnit.SECONDS);
    }

    @Test
    public void uploadedFileComesBackByItsMediaIdAndAMissingFileFails() throws Exception {
        // Port 0 lets the system pick a free port, and getPort reports which one was chosen.
        server.start(0);
        // The server uri must be set before LWP starts, since initialization connects to it.
        com.selrovel.protocol.Config.serverUri = "tcp://localhost:" + server.getPort();
        final CountDownLatch tokenAsked = new CountDownLatch(1);
        LWP.initializeWithoutService(RuntimeEnvironment.getApplication(), new Extension() {
            @Override
            public void tokenRequired() {
                tokenAsked.countDown();
            }
        });
        // A token request shows that the connection reached the server, and only then is auth
        // sent.
        assertTrue(tokenAsked.await(10, TimeUnit.SECONDS));
        // The media domain is set so that transferToHttpUrl builds urls on this server.
        MediaIdManager.setDefaultDomain(server.getMediaUrl(), server.getMediaUrl());
        final BlockingQueue<Response> auth = new LinkedBlockingQueue<Response>();
        LwpManager.getInstance().getConnection().auth(server.issueToken(100), new Reply<Response>() {
            @Override
            public void on(Response response) {
                auth.add(response);
            }
        });
        // Auth with the issued token must answer with status 200 before any upload is tried.
        assertEquals(200, auth.poll(10, TimeUnit.SECONDS).status().code);

        byte[] bytes = new byte[150000];
        // A fixed seed gives the same 150000 bytes on every run.
        new Random(7).nextBytes(bytes);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "voice.amr");
        FileOutputStream out = new FileOutputStream(file);
        out.write(bytes);
        out.close();
        String mediaId = upload("file://" + file.getPath());
        assertTrue(mediaId, MediaIdManager.isMediaIdUri(mediaId));
        InputStream in = new URL(MediaIdManager.transferToHttpUrl(mediaId)).openStream();
        ByteArrayOutputStream back = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Copies until read returns 0 or -1, collecting every byte the url serves.
        for (int n; (n = in.read(buf)) > 0; ) {
            back.write(buf, 0, n);
        }
        in.close();
        assertArrayEquals(bytes, back.toByteArray());

        // A path that does not exist must fail through onUploadFail with error code 40002.
        assertEquals("failed 40002", upload(file.getPath() + ".gone"));

        // An upload's flags survive saving its state with getExtra and loading it back.
        UpFileItem item = new UpFileItem(file.getPath(), MediaType.AUDIO_AMR);
        // isAvatar, isHd and isPrivate are all set to true, while isWebpToJpg stays false and must
        // also come out false.
        item.isAvatar = item.isHd = item.isPrivate = true;
        item.isWebpToJpg = false;
        UpFileItem restored = new UpFileItem(file.getPath(), MediaType.AUDIO_AMR);
        restored.loadFromExtra(item.getExtra());
        assertTrue(restored.isAvatar && restored.isHd && restored.isPrivate);
        assertFalse(item.getExtra().isWebpToJpg());
        // The uploader is built with only the file given, and setPrivate must show up in its
        // extra.
        UploaderV1 v1 = new UploaderV1(null, file, null, false);
        v1.setPrivate(true);
        assertTrue(v1.getExtra().isPrivate());

        // A gif from a device set to Turkish is still uploaded as a gif, not as plain text.
        Locale locale = Locale.getDefault();
        // The default locale is process-wide, so it is restored in the finally block before other
        // tests run.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            File gif = new File(file.getParent(), "pic.gif");
            // Renaming moves voice.amr to pic.gif, so the same bytes are uploaded again under a
            // .gif name.
            assertTrue(file.renameTo(gif));
            assertEquals(MediaType.IMAGE_GIF, MediaIdManager.transferToMediaIdObj(upload(gif.getPath())).getType());
        } finally {
            Locale.setDefault(locale);
        }
    }
}
