/*
 * Plays a remote clip twice through the AUDIO artifact against a local HTTP server that counts
 * hits and serves 300 zero bytes. Robolectric's media player is told that every source lasts 1000
 * ms, so playback can start without real audio. Each round collects listener events while the main
 * looper idles, then stops playback and checks the event order. The hit count of one afterwards
 * shows the clip was not downloaded a second time, even though the second round still reports
 * request and fetched 200.
 */
package com.alibaba.doraemon.impl.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.audio.AudioMagician;
import com.alibaba.doraemon.audio.OnPlayListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioMagicianImplTest {

    @Test
    public void remoteClipIsFetchedOnceThenPlayedFromTheAudioCache() throws Exception {
        Doraemon.init(RuntimeEnvironment.getApplication());
        // Gives every data source a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        final AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back when the url is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clip.amr", exchange -> {
            hits.incrementAndGet();
            byte[] clip = new byte[300];
            exchange.sendResponseHeaders(200, clip.length);
            exchange.getResponseBody().write(clip);
            exchange.close();
        });
        server.start();
        try {
            AudioMagician audio = Doraemon.getArtifact("AUDIO");
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/clip.amr";
            for (int i = 0; i < 2; i++) {
                // A fresh list each round, so the second round's events are checked on their own.
                final List<String> events = new ArrayList<String>();
                audio.play(url, new OnPlayListener() {
                    public void onRequestStart(String u) {
                        events.add("request");
                    }

                    public void onRequestFinsh(String u, int code) {
                        events.add("fetched " + code);
                    }

                    public void onPlayStateListener(String u, int state) {
                        events.add("state " + state);
                    }

                    public void onProgressListener(String u, int position, int duration) {
                    }

                    public void onPlayErrorListener(String u, int code, String message) {
                        events.add("error " + message);
                    }
                });
                long deadline = System.currentTimeMillis() + 10000;
                // Waits for three events (request, fetched 200, state 1) or ten seconds, idling
                // the main looper so callbacks posted there can run; state 0 only arrives after
                // stop below.
                while (events.size() < 3 && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                audio.stop(url);
                assertEquals("[request, fetched 200, state 1, state 0]", events.toString());
            }
            // Counted across both rounds.
            assertEquals(1, hits.get());
        } finally {
            server.stop(0);
        }
    }
}
