/*
 * Runs one master connection, an optional backup connection and a small pool of slaver connections
 * over a NIO or BIO driver, and routes requests, responses and pushes between callers and those
 * connections. enqueue files each request in pendingRequests, arms a timeout task and puts the
 * message in masterQueue or slaverQueue by its SLAVER attribute; connections pull from these
 * queues through pollMessage. Replies come back through onMessage, which matches them by id, while
 * failRequest and RequestTimeoutTask end requests locally. Connection callbacks (onConnected,
 * onConnected2, onClosed, onError) move connectionState, mark the queues authed or unauthed and
 * requeue unanswered requests through recoverRequests. Authentication runs as ConnectionAuthTask,
 * which AuthRequestTask writes straight onto a connection, and listener events are delivered
 * through NotifyTask on taskExecutor.
 */
package com.selrovel.protocol;

import android.os.SystemClock;

import com.selrovel.pack.common.Cast;
import com.selrovel.pack.common.CastFactory;
import com.selrovel.protocol.android.DeviceListener;
import com.selrovel.protocol.android.Extension;
import com.selrovel.protocol.android.ExtensionWrap;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.NetworkListener;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.android.TokenListener;
import com.selrovel.protocol.attribute.Attributes;
import com.selrovel.protocol.config.ConfigBytes;
import com.selrovel.protocol.config.ConfigInts;
import com.selrovel.protocol.connection.BaseConnection;
import com.selrovel.protocol.connection.BioConnectionManager;
import com.selrovel.protocol.connection.ConnectionDriver;
import com.selrovel.protocol.connection.ConnectionInfo;
import com.selrovel.protocol.connection.ConnectionType;
import com.selrovel.protocol.connection.NioDriver;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Message;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.MessageMarkers;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.lang.Callback;
import com.selrovel.protocol.log.Logger;
import com.selrovel.protocol.log.Loggers;
import com.selrovel.protocol.log.PerfLogger;
import com.selrovel.protocol.network.Network.NetworkInfo;
import com.selrovel.protocol.network.Network.NetworkType;
import com.selrovel.protocol.push.CommandHandler;
import com.selrovel.protocol.push.PushDispatch;
import com.selrovel.protocol.schedule.HostSchedule;
import com.selrovel.protocol.schedule.Scheduler;
import com.selrovel.protocol.thread.TaskScheduler;
import com.selrovel.protocol.util.AppEnvironment;
import com.selrovel.protocol.util.PublicKeys;
import com.selrovel.protocol.util.StringUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class ConnectionManager implements com.selrovel.protocol.attribute.Attributes, HeaderProvider, BaseConnection.ConnectionListener, BaseConnection.MessageSource, CommandHandler.Command {
	Logger logger = Loggers.getFileLogger();
	/**
	 * Messages for the master (or a promoted backup); takeRequest puts back anything a closed or
	 * not yet authed connection must not send.
	 */
	MessageMarkers masterQueue = new MessageMarkers();
	/**
	 * Messages carrying the SLAVER attribute; whether it is empty decides if slaver connections
	 * are opened or reopened and whether the idle and ping timers run.
	 */
	MessageMarkers slaverQueue = new MessageMarkers();
	/**
	 * Requests keyed by message id, from enqueue until a response, a timeout or failRequest
	 * removes them; each call is synchronized, but remove-then-put sequences elsewhere are not
	 * atomic as a whole.
	 */
	final Map<String, Request> pendingRequests = Collections.synchronizedMap(new HashMap<String, Request>());
	/**
	 * Replaced by resetMaster (set to null) and by onConnected2 when an authed backup is promoted.
	 */
	volatile BaseConnection masterConnection;
	/**
	 * Created by BackupConnectTask while the master is authed; once it authenticates, onConnected2
	 * swaps it with the master and closes the old master with REPLACED.
	 */
	volatile BaseConnection backupConnection;
	/**
	 * Never grows past ConnectionType.SLAVER.maxCount; network changes and idle time-outs replace
	 * it with a new list instead of clearing it, so the close task still iterates the old list.
	 */
	volatile List<BaseConnection> slaverConnections;
	/**
	 * The device "/reg/init" request in flight; its reply clears it and resetMaster cancels it.
	 */
	private Request masterAuthRequest = null;
	/**
	 * The token auth request in flight on a master; while set, ConnectionAuthTask does not start a
	 * second one.
	 */
	private Request masterAuthingRequest = null;
	/**
	 * Idle and ping timers are swapped under timerLock: the idle timer runs while slaver traffic
	 * is absent, the ping timer while it is present.
	 */
	private SlaverIdleTask slaverIdleTimer = null;
	private SlaverPingTask slaverPingTimer = null;
	private ReentrantLock timerLock = new ReentrantLock();
	/**
	 * Moves DISCONNECTED to CONNECTING in initConnection, CONNECTED in onConnected, AUTHED in
	 * onConnected2, and back to DISCONNECTED when the master closes or fails.
	 */
	private ConnectionState connectionState;
    /**
     * Non-slaver requests marked ABANDON_NETWORK_FAILED; when the master closes, they are dropped
     * from pendingRequests and their timeout tasks removed.
     */
    private List<Request> retryRequests = new CopyOnWriteArrayList<>();
	/**
	 * Last token accepted by auth; an equal token is answered 200 without re-authenticating, and
	 * null sends ConnectionAuthTask down the device-token path.
	 */
	private volatile String authToken = null;
	/**
	 * Cleared whenever auth receives a new user token, and set by deviceAuth.
	 */
	private volatile String deviceAuthToken = null;

	TaskScheduler taskExecutor;
	Extension extension;
	NetworkInfo networkInfo;
	ConnectionInfo session;
	ConnectionDriver ioPoller;
	Scheduler schedule;

	List<NetworkListener> networkListeners;
	List<ResetListener> resetListeners;

	public ConnectionManager(TaskScheduler taskExecutor, Extension extension, Scheduler schedule) {
		this.extension = extension;
		slaverConnections = new CopyOnWriteArrayList<BaseConnection>();
		this.taskExecutor = taskExecutor;
		this.networkListeners = new CopyOnWriteArrayList<NetworkListener>();
		this.resetListeners = new CopyOnWriteArrayList<ResetListener>();
		this.schedule = schedule;
		// Replaces the raw extension just stored with an ExtensionWrap and pushes its no-auth URIs
		// and vhost into both queues; with a null extension the field stays null.
		if (extension != null) {
			setExtension(extension);
		}
		this.session = new ConnectionInfo();
		if (schedule != null) {
			// Each host the scheduler reports is forwarded to every network listener as
			// onRequest(0, 0, host).
			schedule.setListener(new HostSchedule.Listener() {
				
				@Override
				public void onHost(String host) {
					for (NetworkListener listener : networkListeners) {
						listener.onRequest(0, 0, host);
					}
				}
			});
		}
		this.connectionState = ConnectionState.DISCONNECTED;
	}

	/**
	 * Auth always runs on the executor; reply is null for backup and slaver connections, so only
	 * master results reach callers.
	 */
	private void scheduleAuth(final BaseConnection connection, final Reply<Response> reply) {
		taskExecutor.execute(new ConnectionAuthTask(connection, reply));
	}

	private void closeAsync(final BaseConnection connection, final IOException e) {
		taskExecutor.execute(new TaskScheduler.Task("close") {
			@Override
			public void run() {
				if (connection != null) {
					closeConnection(connection, e);
				}
			}
		});
	}

	/**
	 * Copies the extension's auth headers onto the request, skipping any pair whose key or value
	 * is empty.
	 */
	private void addAuthHeaders(Request request) {
		if (extension.authHeaders() != null && extension.authHeaders().size() > 0) {
			for (Map.Entry<String, String> header : extension.authHeaders().entrySet()) {
				String key = header.getKey();
				String value = header.getValue();
				if (StringUtils.isNotEmpty(key) && StringUtils.isNotEmpty(value)) {
					request.header(header.getKey(), header.getValue());
				}
			}
		}
	}

	/**
	 * Decodes the auth payload with the "p" cast into ConfigBytes and then its secondBytes into
	 * ConfigInts. secondValue becomes Config.poolSize and the send rate, thirdValue becomes
	 * Config.maxQueueSize and the receive rate; for ints (v, 20, 50) the send limiter gets 20 and
	 * the receive limiter 50. A decoding failure is thrown before any Config field is written and
	 * is only logged.
	 */
	private void applyProtocolConfig(Response response) {
		if (response == null || response.payload() == null) {
			return;
		}
		Cast cast = CastFactory.getCast("p");
		try {
			ConfigBytes configBytes = (ConfigBytes) cast.cast(response.payload(), ConfigBytes.class);
			if (configBytes.secondBytes != null) {
				ConfigInts configInts = (ConfigInts) cast.cast(configBytes.secondBytes, ConfigInts.class);
				Config.poolSize = configInts.secondValue;
				Config.maxQueueSize = configInts.thirdValue;
				Config.sendRateLimiter.setRate(Config.poolSize);
				Config.receiveRateLimiter.setRate(Config.maxQueueSize);
				logger.info("[proto_config] version %s %s %s", configInts.firstValue, configInts.secondValue, configInts.thirdValue);
			}
		} catch (Exception e) {
			logger.debug("[proto_config] parse failed", e);
		}
	}

	public void notifyDisconnected(Throwable e) {
		taskExecutor.execute(new NotifyTask(ConnectionEvent.DISCONNECTED, e));
	}

	/**
	 * The list reference is captured now, so callers may swap slaverConnections for a fresh list
	 * right after this returns.
	 */
	private void closeConnections(final List<BaseConnection> connections, final IOException e) {
		if (!connections.isEmpty()) {
			taskExecutor.execute(new TaskScheduler.Task("close") {
				@Override
				public void run() {
					for (BaseConnection conn : connections) {
						closeConnection(conn, e);
					}
				}
			});
		}
	}

	/**
	 * Passes chan through to masterQueue.poll. A message taken for a closed connection, or one
	 * that needs auth while the connection is not ready, goes back into the queue and null is
	 * returned, which pollMessage reports as nothing to send.
	 */
	private Message takeRequest(BaseConnection connection, long chan) {
		Message message = masterQueue.poll(chan);
		if (message != null) {
			if (connection.closed) {
				logger.info("[Trace] " + connection.describe() + " " + message.startLine());
				masterQueue.put(message);
				message = null;
			} else if (!connection.ready && masterQueue.needAuth(message)) {
				logger.debug("[Trace] " + connection.describe() + ", NotAuth yet " + message.startLine());
				// 回退重传
				masterQueue.put(message);
				message = null;
			}
		}
		return message;
	}

	private void closeConnection(BaseConnection connection, IOException e) {
		if (connection != null) {
			connection.closeWithError(e);
		}
	}

	/**
	 * Forgets both tokens and both master auth requests, empties both queues, pendingRequests and
	 * the session, tells every reset listener, then closes the master and slavers on the executor.
	 * Cleared requests get no reply here; their timeout tasks later find nothing in
	 * pendingRequests and do nothing.
	 */
	private void resetConnections(IOException e) {
		authToken = null;
		deviceAuthToken = null;
		masterAuthRequest = null;
		masterAuthingRequest = null;
		masterQueue.clear();
		slaverQueue.clear();
		pendingRequests.clear();
		session.reset();
		for (ResetListener listener : resetListeners) {
			listener.onReset();
		}
		closeAsync(e);
	}

	private void notifyConnectFailed(Throwable e) {
		taskExecutor.execute(new NotifyTask(ConnectionEvent.FAILED, e));
	}

	/**
	 * The connect step runs on the executor with the next URI from the scheduler; a null URI is
	 * reported through onError instead of connecting.
	 */
	private void connectAsync(final BaseConnection connection) {
		// 连接任务
		taskExecutor.execute(new TaskScheduler.Task("connect") {
			@Override
			public void run() {
				if (connection != null) {
					URI uri = schedule.nextUri();
					logger.info("[Connection] start connection %s to %s", uri, connection.describe());
					if (uri == null) {
						onError(connection, new SocketException("uri is null"));
					} else {
						connection.connect(uri, extension.vhost());
					}
				}
			}
		});
		// Wakes the driver so it notices the new connection attempt.
		ioPoller.wakeUp();
		// 设置超时任务
		TaskScheduler.Task timeoutTask = new TaskScheduler.Task("connect-timeout", 60000L) {
			@Override
			public void run() {
				if (connection != null && !connection.connected && !connection.closed) {
					connection.closeWithError(new BaseConnection.ConnectionException("connect timeout"));
				}
			}
		};
		taskExecutor.execute(timeoutTask);
		if (connection != null) {
			// Stored on the connection so onConnected2 and onError can remove the timeout once the
			// outcome is known.
			connection.attr(TIMEOUT_TASK).set(timeoutTask);
		}
	}

	/**
	 * Requeues what a dying connection left unanswered, onto the queue matching its CONNECT_TYPE.
	 * The connection's pending message is requeued as is, and each entry in its sent-messages map
	 * is requeued as the stored request. Each recovery raises the request's MessageID counter;
	 * once increment() returns more than 5 the request fails with NETWORK_BROKEN. Errors are
	 * logged at debug and swallowed.
	 */
	private synchronized void recoverRequests(BaseConnection connection) {
		try {
			Message pendingMessage = connection.getPendingMessage();
			if (pendingMessage != null) {
				// Removed and put back under the same id, so the request stays pending only when
				// it is retried.
				Request request = pendingRequests.remove(pendingMessage.getId());
				if (request != null) {
					if (request.getMessageID().increment() > 5) {
						logger.error("[Request] retry than 5 times , ignore");
						failRequest(request, Constants.Status.NETWORK_BROKEN);
						retryRequests.remove(request);
					} else {
						this.pendingRequests.put(pendingMessage.getId(), request);
						logger.info("[Request] request wait buffer " + pendingMessage.getMessageID());
						// 原已发送请求重传
						if (connection.attr(CONNECT_TYPE).get() == ConnectionType.MASTER) {
							masterQueue.put(pendingMessage);
						} else {
							slaverQueue.put(pendingMessage);
						}
					}
				}
			}
			// 如果缓冲区取不到数据，这可能连接的数据没有发送，根据重传次数进行重传
			if (!connection.getSentMessages().isEmpty()) {
				// Iterates a copy of the keys; the map itself is cleared below once every id has
				// been handled.
				for (String id : new HashSet<String>(connection.getSentMessages().keySet())) {
					if (!pendingRequests.isEmpty() && pendingRequests.containsKey(id)) {
						Request request = pendingRequests.remove(id);
						logger.info("[Request] retry none response request " + id + " " + connection.describe());
						// Sent requests without RETRY are not resent; the caller receives
						// NETWORK_BROKEN at once.
						if (!request.booleanAttr(Attributes.RETRY)) {
							retryRequests.remove(request);
							failRequest(request, Constants.Status.NETWORK_BROKEN);
							continue;
						}
						if (request.getMessageID().increment() > 5) {
							logger.error("[Request] retry than 5 times , ignore");
							retryRequests.remove(request);
							failRequest(request, Constants.Status.NETWORK_BROKEN);
							continue;
						}
						pendingRequests.put(request.getId(), request);
						// 已发送无应答请求重传
						if (connection.attr(CONNECT_TYPE).get() == ConnectionType.MASTER) {
							masterQueue.put(request);
						} else {
							slaverQueue.put(request);
						}
					}
				}
				// Cleared so a later recovery on the same connection does not requeue these ids
				// again.
				connection.getSentMessages().clear();
			}
		} catch (Throwable t) {
			logger.debug("[Retrieve] error", t);
		}
	}

	/**
	 * A slaver is opened only when slaver traffic is already waiting.
	 */
	private void initConnections() {
		if (masterConnection == null) {
			initConnection(Config.connectionMode, ConnectionType.MASTER);
		}
		if (!slaverQueue.isEmpty()) {
			initConnection(Config.connectionMode, ConnectionType.SLAVER);
		}
	}

	// 启动空闲计时，停止ping计时
	private void startSlaverIdle() {
		// Checked once without the lock and again under it, so two callers cannot both start an
		// idle timer; starting the idle timer also stops the ping timer.
		if (slaverIdleTimer == null && slaverQueue.isEmpty()) {
			timerLock.lock();
			try {
				if (slaverIdleTimer == null) {
					slaverIdleTimer = new SlaverIdleTask("slaver-idle");
					this.taskExecutor.execute(slaverIdleTimer);
					logger.info("[Connection] slave idle timer start");
				}
				if (slaverPingTimer != null) {
					slaverPingTimer.stop();
					this.taskExecutor.removeRunnable(slaverPingTimer);
					slaverPingTimer = null;
					logger.info("[Connection] slave ping timer stop");
				}
			} finally {
				timerLock.unlock();
			}
		}
	}

	/**
	 * Drops both outstanding master auth requests so a new master starts a fresh auth. Their
	 * timeout tasks are passed to removeRunnable, as on other completion paths.
	 */
	private void resetMaster() {
		logger.info("[Connection] reset master " + masterConnection);
		// With the field null, auth replies 600 and initConnections opens a new master.
		masterConnection = null;
		Request request = masterAuthRequest;
		if (request != null) {
			// 取消超时任务
			String id = request.getId();
			pendingRequests.remove(id);
			retryRequests.remove(request);
			// Removing the queued auth request keeps a later master from sending an auth request
			// that was built for this one.
			masterQueue.remove(request);
			TaskScheduler.Task timeoutTask = request.attr(TIMEOUT_TASK).get();
			if (timeoutTask != null) {
				this.taskExecutor.removeRunnable(timeoutTask);
			}
			// 重置挂起的鉴权请求
			logger.warn("[Connection] reset master connection, auth " + request.startLine() + " " + id);
			masterAuthRequest = null;
		}
		Request authing = masterAuthingRequest;
		if (authing != null) {
			// 取消超时任务
			String id = authing.getId();
			pendingRequests.remove(id);
			retryRequests.remove(authing);
			masterQueue.remove(authing);
			TaskScheduler.Task timeoutTask = authing.attr(TIMEOUT_TASK).get();
			if (timeoutTask != null) {
				this.taskExecutor.removeRunnable(timeoutTask);
			}
			// 重置挂起的鉴权请求
			logger.warn("[Connection] reset master connection, auth " + authing.startLine() + " " + id);
			masterAuthingRequest = null;
		}
	}

	private void notifyConnected() {
		taskExecutor.execute(new NotifyTask(ConnectionEvent.CONNECTED, null));
	}

	private void notifyUnavailable() {
		taskExecutor.execute(new NotifyTask(ConnectionEvent.UNAVAILABLE, null));
	}

	private void notifyNetworkConnected() {
		taskExecutor.execute(new NotifyTask(ConnectionEvent.NETWORKCONNECTED, null));
	}

	// 返回null表示没有消息
	@Override
	public Message pollMessage(BaseConnection connection, long skipChan) {
		Message message = null;
		try {
			// 流量控制
			if (connection.attr(CONNECT_TYPE).get() == ConnectionType.MASTER) {
				message = takeRequest(connection, skipChan);
				// 读取request限速
				if (message instanceof Request) {
					// 非WIFI下主动过滤
					if (message.booleanAttr(Attributes.WIFI_ONLY)
							&& networkInfo != null && networkInfo.type != NetworkType.WIFI) {
						failRequest((Request) message, Constants.Status.REQUEST_CANCELLED);
						// The cancelled request is already answered by failRequest, so the next
						// message is tried at once; a run of such requests recurses once per
						// request.
						message = pollMessage(connection, skipChan);
					} else {
						String uri = ((Request) message).startLine();
						long limit = Config.sendRateLimiter.acquire();
						if (limit > 0) {
							logger.debug("[FlowControl] master limit %s %s ms", uri, limit);
							PerfLogger.logFlowLimit(uri, limit);
						}
					}
				}
			} else {
				message = slaverQueue.poll(skipChan);
				// As on the master: a slaver whose own auth is not done sends nothing that needs it.
				if (message != null && !connection.ready && slaverQueue.needAuth(message)) {
					slaverQueue.put(message);
					message = null;
				}
				// slaver读取request限速
				if (message instanceof Request) {
					String uri = ((Request) message).startLine();
					long limit = Config.receiveRateLimiter.acquire();
					if (limit > 0) {
						logger.debug("[FlowControl] slaver limit %s %s ms", uri, limit);
						PerfLogger.logFlowLimit(uri, limit);
					}
				}
			}
		} catch (Exception e) {
			logger.debug("[IO] poll message error", e);
		}
		return message;
	}

	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		Map<String, String> user = extension.cacheHeaders();
		if (user != null) {
			for (Map.Entry<String, String> entry : user.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				if (StringUtils.isNullEmpty(key) || StringUtils.isNullEmpty(value)) {
					logger.info("[cacheHeaders] kv pair empty %s %s", key, value);
				} else {
					headers.put(key, value);
				}
			}
		}
		if (LWP.stickyCacheHeaders != null) {
			for (Map.Entry<String, String> entry : LWP.stickyCacheHeaders.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				if (StringUtils.isNullEmpty(key) || StringUtils.isNullEmpty(value)) {
					logger.info("[cacheHeaders] sticky kv pair empty %s %s", key, value);
				} else {
					if (!headers.containsKey(key)) {
						headers.put(key, value);
					}
				}
			}
		}
		if (!headers.containsKey("ua")) {
			headers.put("ua", AppEnvironment.getUserAgent());
		}
		String userAgent = headers.get("ua");
		if (StringUtils.isNotEmpty(userAgent)) {
			// Side effect: every call sets the global Config.platform to the chosen user agent.
			Config.platform = userAgent;
		}
		if (!headers.containsKey("did") && (user == null || !user.containsKey("did"))) {
			headers.put("did", AppEnvironment.getOrCreateSessionId());
		}
		if (extension != null && extension.vhost() != null) {
			headers.put("vhost", extension.vhost());
		}
		if (!headers.containsKey("net-type")) {
			NetworkInfo nt = AppEnvironment.getNetworkStatus(null);
			headers.put("net-type", nt.type.typeName);
		}
		return headers;
	}

	/**
	 * The queues and PublicKeys read the unwrapped extension's values, while the field keeps the
	 * wrapper used everywhere else.
	 */
	public void setExtension(Extension extension) {
		this.extension = new ExtensionWrap(extension);
		this.masterQueue.setNoAuthUris(extension.noAuthUris());
		this.masterQueue.setVhost(extension.vhost());
		this.slaverQueue.setNoAuthUris(extension.noAuthUris());
		this.slaverQueue.setVhost(extension.vhost());
		PublicKeys.pubkeys = extension.pubkeys();
	}

	public void addNetworkListener(NetworkListener listener) {
		this.networkListeners.add(listener);
	}

	/**
	 * Keeps a running driver of the requested kind; otherwise stops the current one and starts a
	 * new NIO or BIO driver with the extension's no-ack push and RPC URIs. Start errors are only
	 * logged, and other modes change nothing.
	 */
	void initIo(BaseConnection.IoMode mode) {
		if (mode == BaseConnection.IoMode.NIO) {
			try {
				if (ioPoller != null) {
					if (ioPoller instanceof NioDriver) {
						return;
					} else {
						ioPoller.stop();
					}
				}
				ioPoller = new NioDriver(taskExecutor, this, extension.noAckPushUri(), extension.noAckRpcUri());
				ioPoller.start();
			} catch (Exception e) {
				logger.debug("[IO] nio poll error", e);
			}
		}
		if (mode == BaseConnection.IoMode.BIO) {
			try {
				if (ioPoller != null) {
					if (ioPoller instanceof BioConnectionManager) {
						return;
					} else {
						ioPoller.stop();
					}
				}
				ioPoller = new BioConnectionManager(taskExecutor, this, extension.noAckPushUri(), extension.noAckRpcUri());
				ioPoller.start();
			} catch (Exception e) {
				logger.debug("[IO] bio poll error", e);
			}
		}
	}

	/**
	 * A master is created with the shared session and only if none exists, moving state to
	 * CONNECTING. A slaver is created with no session and only while the list is below maxCount;
	 * at maxCount nothing is connected. The type is stored on the connection before connecting,
	 * because every later callback branches on it.
	 */
	synchronized void initConnection(BaseConnection.IoMode mode, ConnectionType type) {
		BaseConnection connection = null;
		initIo(mode);
		if (type == ConnectionType.MASTER) {
			if (masterConnection != null) {
				logger.info("[Connection] master connection already init %s", masterConnection.describe());
				return;
			}
			connection = ioPoller.createConnection(this, this, session, true);
			connectionState = ConnectionState.CONNECTING;
			masterConnection = connection;
		} else if (slaverConnections.size() < ConnectionType.SLAVER.maxCount) {
			connection = ioPoller.createConnection(this, this, null, false);
			slaverConnections.add(connection);
		}
		if (connection != null) {
			connection.attr(CONNECT_TYPE).set(type);
			logger.info("[Connection] init connection %s %s to %s", mode, type, connection.describe());
			connectAsync(connection);
		}
	}

	@Override
	public void onConnected(final BaseConnection connection) {
		connection.connected = true;
		String type = null;
		String name = null;
		if (networkInfo != null) {
			type = networkInfo.type.typeName;
			name = networkInfo.name;
			networkInfo.resetFailures();
		}
		logger.info("[Connection] network connected " + connection.describe());
		// type is non-null only when networkInfo was non-null above, so networkInfo is safe to
		// read here.
		if (type != null && networkInfo.available) {
			PerfLogger.logConnect(System.currentTimeMillis(), type, name,
					extension.vhost(), Config.VERSION);
		} else {
			networkInfo = AppEnvironment.getNetworkStatus(null);
			type = networkInfo.type.typeName;
			name = networkInfo.name;
			PerfLogger.logConnect(System.currentTimeMillis(), type, name,
					extension.vhost(), Config.VERSION);
		}

		if (connection.attr(CONNECT_TYPE).get() == ConnectionType.MASTER
				&& connection != backupConnection) {
			// 会话可用时对会话进行复用
			connectionState = ConnectionState.CONNECTED;
			notifyNetworkConnected();
			if (session.isAuthed()) {
				logger.info("[Connection] network connected and authed");
				Request ping = Request.request("/!", MessageID.newMid(), (int)Config.ackTimeout);
				ping.attr(Attributes.RETRY).set(false);
				ping.setReply(new Reply<Response>() {
					@Override
					public void on(Response response) {
						logger.info("[Connection] session reuse ping response " + response.status().code);
					}
				});
				enqueue(ping);
				onConnected2(connection);
				return;
			}
		}
		scheduleAuth(connection, null);
	}

	@Override
	public void onMessage(BaseConnection connection, Message message) {
		// 收到响应报文
		if (message instanceof Response) {
			String id = message.getId();
			final Request request = pendingRequests.remove(id);
			if (request == null) {
				logger.warn("[Request] Receive response after timeout %s %s", ((Response) message).startLine(), id);
			} else {
				retryRequests.remove(request);
				TaskScheduler.Task timeoutTask = request.attr(TIMEOUT_TASK).get();
				if (timeoutTask != null) {
					this.taskExecutor.removeRunnable(timeoutTask);
				}
				connection.getSentMessages().remove(id);
				request.setEndTime(SystemClock.elapsedRealtime());
				Response response = (Response) message;
				// A finished slaver request may leave the slaver queue empty, so the idle
				// countdown is (re)started here.
				if (request.hasAttr(SLAVER)) {
					startSlaverIdle();
				}
				logAccess(request, response, networkListeners);
				if (request.booleanAttr(Attributes.REMOTE)) {
					LWP.onRemoteMessage(response);
				} else if (request.getReply() == null) {
					logger.error("[Request] Reply is null " + request.startLine());
				}else{
					request.getReply().on(response);
				}
			}
		} else {
			final Request push = (Request)message;
			int sizeOfHeader = push.attr(SIZE_OF_HEADER).get();
			int sizeOfBody = push.attr(SIZE_OF_BODY).get();
			logger.info("[Push] receive %s %s %s", push.startLine(), push.getId(), sizeOfHeader * 2 + sizeOfBody);
			logger.debug("[Push] size %s %s", sizeOfHeader, sizeOfBody);
			for (NetworkListener listener : networkListeners) {
				listener.onRequest(0, (sizeOfHeader + sizeOfBody), push.startLine());
			}
			// The push's acknowledgement always goes out through masterQueue, whichever connection
			// delivered the push, unless NO_ACK is true.
			push.setReply(new Reply<Response>() {
				@Override
				public void on(Response response) {
					Boolean noAck = push.attr(NO_ACK).get();
					if (null == noAck || !noAck) {
						masterQueue.put(response);
					}
					logger.info("[Push] callback %s %s %s", push.startLine(), push.getId(), response.startLine());
				}
			});
			// Pushes not taken by a local handler are marked REMOTE and forwarded to LWP.
			if (!PushDispatch.dispatch(push)) {
				push.attr(REMOTE).set(true);
				LWP.onRemoteMessage(push);
			}
		}
	}

	@Override
	public void onClosed(BaseConnection connection, Throwable e) {
		if (connection == masterConnection) {
			connectionState = ConnectionState.DISCONNECTED;
			masterQueue.markUnauthed();
			if (session != null) {
				session.setAuthed(false);
			}
			recoverRequests(connection);
			resetMaster();
			logger.debug("[Connection] master disconnect " + connection.describe(), e);
			notifyDisconnected(e);
			for (Request request : retryRequests) {
				String id = request.getId();
				retryRequests.remove(request);
				pendingRequests.remove(id);
				TaskScheduler.Task timeoutTask = request.attr(TIMEOUT_TASK).get();
				if (timeoutTask != null) {
					this.taskExecutor.removeRunnable(timeoutTask);
				}
			}
		} else if (connection == backupConnection) {
			// 已发送请求重试
			recoverRequests(connection);
			backupConnection = null;
		} else {
			logger.debug("[Connection] slaver disconnect " + connection.describe(), e);
			// 删除已建立的连接池
			slaverConnections.remove(connection);
			if (slaverConnections.isEmpty()) {
				slaverQueue.markUnauthed();
			}
			// 已发送请求重试
			recoverRequests(connection);
			if (!slaverQueue.isEmpty()) {
				if (masterConnection != null && masterConnection.ready) {
					logger.info("[onDisconnected] master authed, begin to slaver connection");
					initConnection(Config.connectionMode, ConnectionType.SLAVER);
				} else {
					// 等待主链接鉴权成功之后再重连
					logger.info("[onDisconnected] master not auth, ignore slaver connection");
				}
			}
		}
		if (e != null && e != BaseConnection.IDLE) {
			com.selrovel.protocol.log.LogUploader.upload("Disconnect", connection == null ? null : connection.getUri(), e);
		}
	}

	/**
	 * Answers a request locally with a response built from status: it removes the request from
	 * pendingRequests and retryRequests, cancels its timeout and delivers the response to LWP or
	 * to the reply. Listeners are not told, as logAccess gets null. Finishing a slaver request
	 * restarts the idle countdown, and any exception is logged and swallowed.
	 */
	public void failRequest(Request request, Constants.Status status) {
		try {
			String id = request.getId();
			pendingRequests.remove(id);
			retryRequests.remove(request);
			TaskScheduler.Task task = request.attr(TIMEOUT_TASK).get();
			if (task != null) {
				this.taskExecutor.removeRunnable(task);
			}
			Response response = Response.response(request, status).build();
			request.setEndTime(SystemClock.elapsedRealtime());
			logAccess(request, response, null);
			if (request.booleanAttr(Attributes.REMOTE)) {
				LWP.onRemoteMessage(response);
			} else if (request.getReply() != null) {
				request.getReply().on(response);
			}
			if (request.hasAttr(SLAVER)) {
				startSlaverIdle();
			}
		} catch (Exception e) {
			logger.debug("[Request] local response error ", e);
		}
	}

	/**
	 * cost is end time minus pend time, for example 1250 - 1000 = 250 ms, and the total is the sum
	 * of the four header and body sizes. Listeners get request size and response size separately,
	 * and the connection tag is "-" when SEND_BY was never set.
	 */
	public void logAccess(Request request, Response response, List<NetworkListener> listeners) {
		int sizeOfReqHead = request.intAttr(Attributes.SIZE_OF_HEADER);
		int sizeOfReqBody = request.intAttr(Attributes.SIZE_OF_BODY);
		int sizeOfResHead = response.intAttr(Attributes.SIZE_OF_HEADER);
		int sizeOfResBody = response.intAttr(Attributes.SIZE_OF_BODY);
		long cost = request.getEndTime() - request.getPendTime();
		int sizeOfTotal = sizeOfReqBody + sizeOfReqHead + sizeOfResBody + sizeOfResHead;
		PerfLogger.logRequest(request.startLine(), cost, sizeOfTotal, response.status().code );
		BaseConnection sendby = request.attr(SEND_BY).get();
		String connTag = sendby != null ? sendby.getTag() : "-";
		logger.info(String.format("[Access] %s %s %s %s %s %s (%s %s %s %s)",
				connTag, request.startLine(), request.getId(), response.startLine(), cost, sizeOfTotal,
                sizeOfReqHead, sizeOfReqBody, sizeOfResHead, sizeOfResBody));
		if (listeners != null) {
			for (NetworkListener listener : listeners) {
				listener.onRequest((sizeOfReqHead + sizeOfReqBody),
						(sizeOfResHead + sizeOfResBody), request.startLine());
			}
		}
	}

    public void send(Request request) {
        enqueue(request);
    }

    /**
     * Requests get a message id if missing, a pend time, a pendingRequests entry and a timeout
     * task; other messages such as push acks skip this. SLAVER messages cancel the idle timer,
     * start the ping timer, may open a slaver and go to slaverQueue. Others go to masterQueue, and
     * PRE_SLAVER opens a slaver ahead of need. The driver is woken afterwards.
     */
    public void enqueue(Message message) {
        if (message instanceof Request) {
            Request request = (Request) message;
            if (request.getMessageID() == null) {
                request.setMessageID(MessageID.newMid());
            }
            request.setPendTime(SystemClock.elapsedRealtime());
            String id = request.getId();
            pendingRequests.put(id, request);
            if (!message.hasAttr(SLAVER) && request.hasAttr(ABANDON_NETWORK_FAILED) && !retryRequests.contains(request)) {
                retryRequests.add(request);
            }
            // 无网络且不重试时限制超时时间
            if (!(networkInfo != null && networkInfo.available) && !request.booleanAttr(RETRY) && request.getTimeout() > Config.connectTimeout) {
                request.setTimeout(Config.connectTimeout);
            }
            TaskScheduler.Task timeoutTask;
            // Only retryable requests sent while retry is enabled and the master is ready wait
            // writeTimeout in BackupConnectTask first; every other request gets a plain
            // RequestTimeoutTask.
            if (!Config.enableRetry || masterConnection == null || !masterConnection.ready || !request.booleanAttr(RETRY)) {
                timeoutTask = new RequestTimeoutTask(request);
            } else {
                timeoutTask = new ConnectionManager.BackupConnectTask(request, Config.writeTimeout);
            }
            this.taskExecutor.execute(timeoutTask);
        }
        if (message.hasAttr(SLAVER)) {
            if (slaverIdleTimer != null) {
                // The lock is taken only when an idle timer was seen, and the field is checked
                // again under it because startSlaverIdle may be changing it.
                try {
                    timerLock.lock();
                    // 再次尝试
                    if (slaverIdleTimer != null) {
                        logger.info("[Connection] send again, remove idle timer");
                        slaverIdleTimer.stop();
                        this.taskExecutor.removeRunnable(slaverIdleTimer);
                        slaverIdleTimer = null;
                    }
                    if (slaverPingTimer == null) {
                        slaverPingTimer = new SlaverPingTask("slaver-ping");
                        this.taskExecutor.execute(slaverPingTimer);
                        logger.info("[Connection] slave ping timer start");
                    }
                } finally {
                    timerLock.unlock();
                }
            }
            if (slaverConnections.size() < ConnectionType.SLAVER.maxCount) {
                initConnection(Config.connectionMode, ConnectionType.SLAVER);
            }
            slaverQueue.put(message);
        } else {
            if (message.hasAttr(PRE_SLAVER) && slaverConnections.size() < ConnectionType.SLAVER.maxCount) {
                initConnection(Config.connectionMode, ConnectionType.SLAVER);
            }
            masterQueue.put(message);
        }
        if (ioPoller != null) {
            ioPoller.wakeUp();
        }
    }

	@Override
	public void onWritten(Message message, BaseConnection conn) {
		if (message instanceof Request) {
			((Request) message).setSendTime(SystemClock.elapsedRealtime());
			message.attr(SEND_BY).set(conn);
		}
	}

	public void addResetListener(ResetListener listener) {
		this.resetListeners.add(listener);
	}

	/**
	 * When the network is available, slavers are closed with NETWORK_CHANGED and replaced by an
	 * empty list, a backup attempt is scheduled 100 ms out if the master is connected, and a
	 * master is opened if missing. When it is not available, the master and slavers are closed.
	 * Errors are logged and swallowed.
	 */
	public void onNetworkChange(NetworkInfo newNetwork) {
		try {
			logger.info("[Network] network change " + newNetwork);
			this.networkInfo = newNetwork;
			if (newNetwork.available) {
				// 关闭支撑连接
				closeConnections(slaverConnections, BaseConnection.NETWORK_CHANGED);
				slaverConnections = new CopyOnWriteArrayList<BaseConnection>();
				// 发起备用会话连接
				if (masterConnection != null && masterConnection.connected) {
					this.taskExecutor.execute(new BackupConnectTask(null, 100));
				}
				// 建立主链
				initConnections();
			} else {
				closeAsync(BaseConnection.NETWORK_CHANGED);
			}
		} catch (Throwable e) {
			logger.debug("[Network] change error", e);
		}
	}

	/**
	 * Closes the master and all slavers on the executor; the backup connection is left alone.
	 */
	public void closeAsync(IOException e) {
		// 关闭会话
		closeAsync(masterConnection, e);
		closeConnections(slaverConnections, e);
	}

	// 开始鉴权的条件：1) 在线.2) 设置了有效的token, 这里需要进入等待队列
	public synchronized void auth(String token, Reply<Response> reply) {
		if (reply == null) {
			logger.error("[Auth] callback empty");
			reply = new Reply<Response>() {
				@Override
				public void on(Response response) {
				}
			};
		}
		if (token == null) {
			logger.error("[Auth] token is null");
			reply.on(new Response(400));
		} else if (token.equals(authToken)) {
			logger.info("[Auth] same auth token " + token.hashCode());
			reply.on(new Response(200));
		} else {
			logger.info("[Auth] new token " + token.hashCode() + " last token "
					+ (authToken == null ? null : authToken.hashCode()));
			deviceAuthToken = null;
			authToken = token;
			// 主链需要等待鉴权完成才可用
			if (masterConnection != null && !masterConnection.ready) {
				scheduleAuth(masterConnection, reply);
			} else if (masterConnection == null) {
				logger.info("[Auth] master is null");
				reply.on(new Response(600));
			} else if (!session.isAuthed() && masterConnection != null
					&& masterConnection.ready) {
				masterConnection.ready = false;
				logger.info("[Auth] master not authed after backup refresh");
				scheduleAuth(masterConnection, reply);
			} else {
				logger.info("[Auth] master has authed");
				reply.on(new Response(200));
			}
			// 备用链接和支撑链接可以异步鉴权
			if (backupConnection != null && !backupConnection.ready) {
				scheduleAuth(backupConnection, null);
			}
			for (BaseConnection conn : slaverConnections) {
				if (!conn.ready) {
					scheduleAuth(conn, null);
				}
			}
		}
	}

	/**
	 * Performs the full resetConnections with RESET, dropping tokens, queues, pending requests and
	 * the session and closing the master and slavers.
	 */
	public void connectBackup() {
		resetConnections(BaseConnection.RESET);
	}

	/**
	 * Called once a connection may carry authed traffic, marking it ready and available. The
	 * master moves state to AUTHED, marks the session and queue authed, opens a slaver if traffic
	 * waits and notifies listeners. The backup is promoted to master, and the old master, now held
	 * as backupConnection, is closed with REPLACED so its onClosed requeues its requests.
	 * Afterwards the scheduler records success for the URI and the connect timeout is removed.
	 */
	public void onConnected2(BaseConnection connection) {
		connection.state.setAvailable(true);
		connection.ready = true;
		if (connection == masterConnection) {
			connectionState = ConnectionState.AUTHED;
			session.setAuthed(true);
			// 等待队列无须等待
			masterQueue.markAuthed();
			logger.warn("[Connection] master connected" + connection.describe());
			if (!slaverQueue.isEmpty()) {
				logger.info("[onConnected] master connected, begin to slave connection");
				initConnection(Config.connectionMode, ConnectionType.SLAVER);
			}
			notifyConnected();
		} else if (connection == backupConnection) {
			if (masterConnection != null) {
				BaseConnection old = masterConnection;
				masterConnection = connection;
				backupConnection = old;
				logger.debug("[Connection] close old master "
						+ old.describe());
				logger.debug("[Connection] new backup "
						+ backupConnection.describe());
				logger.debug("[Connection] new master "
						+ masterConnection.describe());
				old.closeWithError(BaseConnection.REPLACED);
			} else {
				masterConnection = connection;
				backupConnection = null;
			}
			session.setAuthed(true);
			masterQueue.markAuthed();
			logger.warn("[Connection] new master connected"
					+ masterConnection.describe());
		} else {
			if (connection.attr(CONNECT_TYPE).get() == ConnectionType.MASTER) {
				masterQueue.markAuthed();
			} else {
				slaverQueue.markAuthed();
				logger.warn("[Connection] slaver connected"
						+ connection.describe());
			}
		}
		schedule.onSuccess(connection.getUri());
		TaskScheduler.Task connectTimeoutTask = connection.attr(TIMEOUT_TASK).get();
		if (connectTimeoutTask != null) {
			this.taskExecutor.removeRunnable(connectTimeoutTask);
		}
	}

	@Override
	public void onWriteFailed(BaseConnection connection, Message message) {
		logger.info(String.format("[Request] put back %s %s", message.startLine(), message.getId()));
		if (connection.attr(CONNECT_TYPE).get() == ConnectionType.MASTER) {
			masterQueue.put(message);
		} else {
			slaverQueue.put(message);
		}
	}

	@Override
	public void onError(BaseConnection connection, Throwable e) {
		connection.state.setAvailable(false);
		// 重试请求
		recoverRequests(connection);
		ioPoller.release(connection);
		if (connection == masterConnection) {
			connectionState = ConnectionState.DISCONNECTED;
			if (networkInfo != null && networkInfo.incrementFailures() > 3) {
				notifyUnavailable();
			}
			resetMaster();
			notifyConnectFailed(e);
			logger.debug("[Connection] master connect failed "
					+ connection.describe(), e);
		} else if (connection == backupConnection) {
			logger.debug("[Connection] backup connect failed "
					+ connection.describe(), e);
			backupConnection = null;
		} else if (slaverConnections.remove(connection)) {
			logger.debug(
					"[Connection] slaver connect failed "
							+ connection.describe(), e);
		} else {
			logger.debug("[Connection] may master connect failed "
					+ connection.describe(), e);
		}
		// Errors whose message contains "Network is unreachable" are not counted against the URI
		// in the scheduler.
		if (e == null || e.getMessage() == null
				|| !e.getMessage().contains("Network is unreachable")) {
			schedule.onFailure(connection.getUri());
		}
        TaskScheduler.Task connectTimeoutTask = connection.attr(TIMEOUT_TASK).get();
        if (connectTimeoutTask != null) {
            this.taskExecutor.removeRunnable(connectTimeoutTask);
        }
		// Failure logs are uploaded only while the device reports some network.
		NetworkType networkType = AppEnvironment.getNetworkStatus(null).type;
		if (e != null && networkType != NetworkType.NONE) {
			com.selrovel.protocol.log.LogUploader.upload("ConnectFailed", connection == null ? null : connection.getUri(), e);
		}
	}

	// device push
	// 开始鉴权的条件：1) 在线.2) 设置了有效的token, 这里需要进入等待队列
	public synchronized void deviceAuth(String token, Reply<Response> reply) {
		if (reply == null) {
			logger.error("[DeviceAuth] callback empty");
			reply = new Reply<Response>() {
				@Override
				public void on(Response response) {
				}
			};
		}
		if (StringUtils.isEmpty(token)) {
			logger.error("[DeviceAuth] token is null");
			reply.on(new Response(400));
		} else if (token.equals(deviceAuthToken)) {
			logger.info("[DeviceAuth] same device auth token " + token.hashCode());
			reply.on(new Response(200));
		} else {
			logger.info("[DeviceAuth] new device token " + token.hashCode() + " last device token "
					+ (deviceAuthToken == null ? null : deviceAuthToken.hashCode()));
			deviceAuthToken = token;
			// 主链需要等待鉴权完成才可用
			if (masterConnection != null && !masterConnection.ready) {
				scheduleAuth(masterConnection, reply);
			} else if (masterConnection == null) {
				logger.info("[DeviceAuth] master is null");
				reply.on(new Response(600));
			} else {
				logger.info("[DeviceAuth] master has authed");
				reply.on(new Response(200));
			}
		}
	}

	enum ConnectionEvent {
		CONNECTED, DISCONNECTED, UNAVAILABLE, FAILED, NETWORKCONNECTED;
	}

	/**
	 * Delivers one event to every network listener on the executor; DISCONNECTED and FAILED wrap
	 * the error in a new Exception, and NETWORKCONNECTED reaches only NetworkListenerAdapter
	 * instances.
	 */
	class NotifyTask extends TaskScheduler.Task {
		Throwable error;

		ConnectionEvent event;

		NotifyTask(ConnectionEvent event, Throwable error) {
			super("notify");
			this.error = error;
			this.event = event;
		}

		@Override
		public void run() {
			for (NetworkListener listener : networkListeners) {
				switch (event) {
				case CONNECTED: {
					listener.onConnected();
					break;
				}
				case DISCONNECTED: {
					listener.onDisconnected(new Exception(error));
					break;
				}
				case UNAVAILABLE: {
					listener.onNetworkUnavailable();
					break;
				}
				case FAILED: {
					listener.onConnectFailed(new Exception(error));
					break;
				}
				case NETWORKCONNECTED: {
					if (listener instanceof NetworkListener.NetworkListenerAdapter) {
						listener.onNetworkConnected();
					}
				}
				}
			}
		}
	}

	/**
	 * 鉴权
	 *
	 */
	class AuthRequestTask extends TaskScheduler.Task {
		Request request;

		BaseConnection connection;

		AtomicInteger retryCount;

		AuthRequestTask(Request request,
			BaseConnection connection) {
			super("auth-request");
			this.request = request;
			this.connection = connection;
			this.retryCount = new AtomicInteger(0);
		}

		@Override
		public void run() {
			try {
				logger.info("[Auth] auth task running " + connection);
				retryCount.incrementAndGet();
				connection.enqueue(request);
				onWritten(request, connection);
				connection.flushPending();
				wakeUp();
			} catch (Exception e) {
				if (e instanceof BaseConnection.LaterException) {
					logger.debug("[Connection] auth LaterException, retry "
							+ retryCount.get() + " times", e);
					if (retryCount.get() > 10) {
						failRequest(request, Constants.Status.NETWORK_BROKEN);
					} else {
						delay = 20L;
						taskExecutor.execute(this);
					}
				} else {
					logger.error("[Connection] auth exception, just close connection");
					failRequest(request, Constants.Status.NETWORK_BROKEN);
				}
			}
		}
	}

	/**
	 * 鉴权，鉴权需要在超时时间内完成
	 *
	 */
	class ConnectionAuthTask extends TaskScheduler.Task {
		BaseConnection connection;

		Reply<Response> reply;

		ConnectionAuthTask(BaseConnection connection, Reply<Response> reply) {
			super("conn-auth");
			this.connection = connection;
			this.reply = reply;
		}

		@Override
		public void run() {
			logger.info("[Connection] auth task run");
			boolean isMaster = connection.attr(CONNECT_TYPE).get() == ConnectionType.MASTER;
			// 检查是否有token，如果有token，检查重复请求
			if (StringUtils.isEmpty(authToken)) {
				logger.info("[Connection] last auth token is null");
				if (!extension.deviceIsOpen()) {
					logger.info("[connection] device push is closed");
					extension.tokenRequired();
				}
				else if (connection.connected
						&& !connection.ready
						&& !session.isAuthed()
						&& isMaster) {
					if (masterAuthRequest != null) {
						logger.info("[connection] device push already initial");
					}
					if (StringUtils.isEmpty(deviceAuthToken)) {
						logger.info("[Connection] last device auth token is null");
						extension.deviceTokenRequired();
					} else {
						logger.info("[connection] device push init");
						Request request = Request.newRequest("/reg/init");
						request.attr(Attributes.RETRY).set(false);
						addAuthHeaders(request);
						request.header("dtoken", deviceAuthToken);
						request.setReply(new Reply<Response>() {
							@Override
							public void on(Response response) {
								masterAuthRequest = null;
								try {
									if (response.status() == Constants.Status.OK) {
										extension.deviceAuthResult(DeviceListener.DeviceAuthResult.OK);
									} else if (response.status() == Constants.Status.UNAUTHORIZED) {
										deviceAuthToken = null;
										extension.deviceTokenInvalid();
									} else if (response.status() == Constants.Status.TRY_LATER
										|| response.status() == Constants.Status.INTERNAL_SERVER_ERROR) {
										// Each TRY_LATER or 500 reruns this task with 10000 ms
										// more delay while delay is at most 30000; starting from 0
										// that gives reruns after 10000, 20000, 30000 and 40000
										// ms, and the next one fails. Here failure closes the
										// master and all slavers.
										if (delay <= 30000) {
											delay += 10000;
											taskExecutor.execute(ConnectionAuthTask.this);
										} else {
											closeAsync(BaseConnection.AUTH_FAILED);
										}
									} else {
										if (response.status().code  >= 400) {
											// 其他错误，可能响应报文错误
											closeAsync(BaseConnection.AUTH_FAILED);
										} else {
											extension.deviceAuthResult(DeviceListener.DeviceAuthResult.SERVER_ERROR);
										}
									}
								} finally {
									if (reply != null) {
										reply.on(response);
									}
								}
							}
						});
						// Recorded so resetMaster can cancel it if the master goes away first.
						masterAuthRequest = request;
						request.setPendTime(SystemClock.elapsedRealtime());
						pendingRequests.put(request.getId(), request);
						// 启动超时任务
						TaskScheduler.Task timeout = new RequestTimeoutTask(request);
						taskExecutor.execute(timeout);
						taskExecutor.execute(new AuthRequestTask(request, connection));
					}
				}
			} else if (connection.ready) { // 检查是否鉴权
				logger.info("[Connection] authed");
			} else if (!connection.connected) { // 检查是否在线，如果不在线，直接返回
				logger.info("[Connection] not connected");
			} else if (isMaster && session.isAuthed() && connection != backupConnection) { // 如果建立了新会话，复用会话
				logger.info("[Connection] session authed");
				onConnected2(connection);
			} else if (isMaster && masterAuthingRequest != null) { // 检查是否正在鉴权，如果正在鉴权，直接返回
				logger.info("[Connection] connection already authing");
			} else { // 尝试鉴权
				logger.info("[Connection] start auth");
				Request request = Request.newRequest(extension.authUri());
				request.header("token", authToken);
				if (isMaster) {
					// 记录鉴权挂起任务
					masterAuthingRequest = request;
				} else {
					// Slaver auth requests carry subscribe=false.
					request.header("subscribe", "false");
				}
				addAuthHeaders(request);
				final boolean masterCopy = isMaster;
				request.setReply(new Reply<Response>() {
					@Override
					public void on(Response response) {
						try {
							if (masterCopy) {
								masterAuthingRequest = null;
								// Only master replies store "reg-uid", into Config.appKey,
								// Config._UID and the "l_u" entry.
								if (response.contains("reg-uid")) {
									Config.appKey = response.header("reg-uid");
									Config._UID = Config.appKey;
									AppEnvironment.putString("l_u", Config.appKey);
									logger.info("[Connection] save uid %s", Config._UID);
								}
							}
							PerfLogger.logAuth(Config.appKey, response.header("real-ip"),
									connection.getUri().getHost());
							connection.state.authTimer.stop();
							Constants.Status status = response.status();
							if (status == Constants.Status.OK) {
								applyProtocolConfig(response);
								onConnected2(connection);
								if (masterCopy) {
									extension.tokenAuthResult(TokenListener.AuthResult.OK);
								}
							} else if (status == Constants.Status.UNAUTHORIZED) {
								// auth token 失效
								if (masterCopy) {
									// A 401 on the master clears the token and the authed marks
									// and asks the extension for a new token without closing; on
									// any other connection it closes the master and all slavers
									// with UNAUTHORIZED.
									authToken = null;
									masterQueue.markUnauthed();
									if (session != null) {
										session.setAuthed(false);
									}
									extension.tokenInvalid();
								} else {
									closeAsync(BaseConnection.UNAUTHORIZED);
								}
							} else if (status == Constants.Status.TRY_LATER
								|| status == Constants.Status.INTERNAL_SERVER_ERROR) {
								// Same backoff as the device path, but failure closes only this
								// connection.
								if (delay <= 30000) {
									delay += 10000;
									taskExecutor.execute(ConnectionAuthTask.this);
								} else {
									closeAsync(connection, BaseConnection.AUTH_FAILED);
								}
							} else {
								// Other codes of 400 or more close this connection; non-OK codes
								// below 400 change nothing.
								if (status.code >= 400) {
									closeAsync(connection, BaseConnection.AUTH_FAILED);
								}
							}
						} finally {
							// Callers' replies receive only master results.
							if (reply != null && masterCopy) {
								reply.on(response);
							}
						}
					}
				});
				request.setPendTime(SystemClock.elapsedRealtime());
				// Started before the request is written and stopped in the reply above.
				connection.state.authTimer.start();
				pendingRequests.put(request.getId(), request);
				// 启动超时任务
				TaskScheduler.Task timeout = new RequestTimeoutTask(request);
				taskExecutor.execute(timeout);
				taskExecutor.execute(new AuthRequestTask(request, connection));
			}

		}
	}

	/**
	 * ping任务，维持连接
	 *
	 */
	class SlaverPingTask extends TaskScheduler.Task {

		/**
		 * Reschedules itself after every run with Config.retryDelay; it is stopped only by
		 * startSlaverIdle, which calls stop() and removes it. While slaver traffic waits, a slaver
		 * silent for more than 11000 ms, for example 12000, is closed with PingTimeOutException,
		 * and the others are pinged if idle.
		 */
		protected SlaverPingTask(String name) {
			super(name, Config.retryDelay);
		}

		@Override
		public void run() {
			if (slaverQueue.isEmpty()) {
				logger.info("[Connection] slaver waiting empty, timer terminate");
			} else {
				logger.info("[Connection] slaver ping timer, " + slaverConnections.size() + " slavers");
				for (BaseConnection conn : slaverConnections) {
					if (SystemClock.elapsedRealtime() - conn.lastReceiveTime > 11000) {
						closeConnection(conn, new BaseConnection.PingTimeOutException());
					} else {
						conn.pingIfIdle();
					}
				}
			}
			taskExecutor.execute(this);
		}
	}

	/**
	 * 空闲任务，空闲时关闭slaver链接
	 *
	 */
	class SlaverIdleTask extends TaskScheduler.Task {
		/**
		 * After Config.idleTimeout, closes all slavers with IDLE and swaps in an empty list, but
		 * only if no slaver traffic is waiting by then.
		 */
		protected SlaverIdleTask(String name) {
			super(name, Config.idleTimeout);
		}

		@Override
		public void run() {
			if (!slaverQueue.isEmpty()) {
				logger.info("[Connection] time up but slave waiting not empty");
			} else {
				logger.info("[Connection] slavers idle time up");
				closeConnections(slaverConnections, BaseConnection.IDLE);
				slaverConnections = new CopyOnWriteArrayList<BaseConnection>();
			}
		}
	}

	/**
	 * 超时任务，保持请求的超时时间
	 *
	 */
	class RequestTimeoutTask extends TaskScheduler.Task {
		Request request;

		/**
		 * Registers itself under TIMEOUT_TASK so response and failure paths can remove it before
		 * it fires.
		 */
		RequestTimeoutTask(Request request) {
			super("timeout-" + request.getId(), request.getTimeout());
			this.request = request;
			request.attr(TIMEOUT_TASK).set(this);
		}

		@Override
		public void run() {
			// Acts only if the request is still pending. An entry still in a queue means it was
			// never sent.
			String id = request.getId();
			Request current = pendingRequests.remove(id);
			retryRequests.remove(request);
			if (current != null) {
				if (masterQueue.remove(request) || slaverQueue.remove(request)) {
					logger.warn(String.format("[Request] not send and timeout %s %s", request.startLine(), request.getId()));
				}
				// Cleared first so failRequest does not try to remove the task that is already
				// running.
				request.attr(TIMEOUT_TASK).set(null);
				failRequest(request, Constants.Status.REQUEST_TIMEOUT);
			}
		}
	}

	/**
	 * 备用连接任务，主链鉴权成功才会开启
	 *
	 */
	class BackupConnectTask extends TaskScheduler.Task {
		Request request;

		/**
		 * Does nothing once the request is answered, since it checks pendingRequests. While the
		 * master is ready and authed and no backup exists, it creates a backup of MASTER type and
		 * enqueues a "/!" ping; a REQUEST_TIMEOUT reply resets the backup's backoff and connects
		 * it, and any other reply forgets it. The request then gets a fresh RequestTimeoutTask
		 * with its full timeout, so it waits the delay plus its timeout in total.
		 */
		BackupConnectTask(Request request, int delay) {
			super("backup", delay);
			this.request = request;
		}

		@Override
		public void run() {
			if (request == null || pendingRequests.containsKey(request.getId())) {
				if (masterConnection != null && masterConnection.ready
						&& backupConnection == null
						&& session.isAuthed()) {
					logger.info("[Connection] backup timer run");
					backupConnection = ioPoller.createConnection(ConnectionManager.this, ConnectionManager.this, session, true);
					backupConnection.attr(CONNECT_TYPE).set(ConnectionType.MASTER);
					Request backupRequest = Request.request("/!", MessageID.newMid(), (int)Config.ackTimeout);
					backupRequest.attr(Attributes.RETRY).set(false);
					backupRequest.setReply(new Reply<Response>() {
						@Override
						public void on(Response response) {
							logger.info("[Connection] backup response " + response.status().code);
							if (backupConnection != null && response.status().code == Constants.Status.REQUEST_TIMEOUT.code) {
								// 重置备份连接状态后重连
								backupConnection.state.backoff.reset();
								connectAsync(backupConnection);
							} else {
								backupConnection = null;
							}
						}
					});
					enqueue(backupRequest);
					if (request != null) {
						taskExecutor.execute(new RequestTimeoutTask(request));
					}
				} else if (request != null) {
					taskExecutor.execute(new RequestTimeoutTask(request));
				}
			}
		}
	}

	@Override
	public void doExecute(String cmd, Callback<String> timeoutCallback) {

	}

	@Override
	public void wakeUp() {
		masterQueue.signal();
		if (!slaverQueue.isEmpty()) {
			slaverQueue.signal();
		}
	}

	public void pingMaster() {
		if (masterConnection != null) {
			masterConnection.ping();
		}
	}

	public void triggerSchedule() {
		schedule.refresh();
	}

	/**
	 * Opens a master if none exists and a slaver if slaver traffic waits.
	 */
	public void reconnect() {
		initConnections();
	}

	public ConnectionState getState() {
		return connectionState;
	}

	/**
	 * Full resetConnections with DISCONNECT, dropping tokens, queues, pending requests and the
	 * session.
	 */
	public void disconnect() {
		resetConnections(BaseConnection.DISCONNECT);
	}

	/**
	 * value runs from -1 for DISCONNECTED to 2 for AUTHED, in the order the states are reached.
	 */
	public enum ConnectionState {
		// 未连接
		DISCONNECTED(-1),
		// 连接中
		CONNECTING(0),
		// 已连接
		CONNECTED(1),
		// 已鉴权
		AUTHED(2);
		public int value;
		private ConnectionState(int value) {
			this.value = value;
		}
	}
}
