package com.alibaba.doraemon.impl.trace;

import android.os.Message;
import android.text.TextUtils;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.DoraemonLog;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;
import com.alibaba.doraemon.trace.Trace;
import com.alibaba.doraemon.utils.CommonUtils;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class TraceImpl implements Trace {

    public static class LogCache {
        public String mTraceId;
        boolean mOccurError = false;
        public StringBuffer mCacheLog = new StringBuffer();
        public String mCategory = null;
    }

    public static final char LOG_ITEM_SEPARATOR = '\u0001';
    private static final String TAG = "Trace";

    private static final String WRITE_TO_FILE_LOG_B = "B";
    private static final String WRITE_TO_FILE_LOG_E = "E";
    private static final String WRITE_TO_FILE_LOG_I = "I";
    private static final String WRITE_TO_FILE_LOG_T = "T";

    private static final int CACHE_LOG_NUM = 30;

    private static TraceRefChecker sTraceRefChecker = new TraceRefChecker();
    protected static TraceIdTransmitter sTraceIdTransmitter = new TraceIdTransmitter();

    public static final ArrayList<String> sLogIdList = new ArrayList<String>(CACHE_LOG_NUM);
    public static final HashMap<String, LogCache> sLogCache = new HashMap<String, LogCache>(CACHE_LOG_NUM);

    private FileLogger mFileLogger = null;

    private LogCache mLogCache;
    private String mTraceId;
    private TraceIdReference mTraceIdRef;

    private String mCategory = null;

    private synchronized String appendLogCache(String log, boolean err) {
        if (mLogCache == null) {
            mLogCache = getLogCache(mCategory, mTraceId, true);
        }
        if (mLogCache != null) {
            mLogCache.mCacheLog.append(log);
            log = mLogCache.mCacheLog.toString();
            mLogCache.mOccurError = mLogCache.mOccurError || err;
            if (mLogCache.mOccurError) {
                mLogCache.mCacheLog.setLength(0);
                mLogCache.mOccurError = false;
            }
        }
        return log;
    }

    private String buildLog(String level, String... strArr) {
        String msg = "";
        String tag1 = "";
        String tag2 = "";
        if (strArr != null) {
            switch (strArr.length) {
                case 0:
                    break;
                case 1:
                    tag1 = strArr[0];
                    break;
                case 2:
                    tag1 = strArr[0];
                    tag2 = strArr[1];
                    break;
                default:
                    tag1 = strArr[0];
                    tag2 = strArr[1];
                    msg = strArr[2];
                    break;
            }
        }

        DDStringBuilder sb = DDStringBuilderProxy.getDDStringBuilder();
        sb.append(CommonUtils.getDateWithMillis(System.currentTimeMillis()));
        try {
            sb.append(LOG_ITEM_SEPARATOR).append(mTraceId);
            sb.append(LOG_ITEM_SEPARATOR).append(tag2);
            sb.append(LOG_ITEM_SEPARATOR).append(level).append(LOG_ITEM_SEPARATOR).append("");
            sb.append(LOG_ITEM_SEPARATOR).append(tag1);
            sb.append(LOG_ITEM_SEPARATOR).append(msg);
            sb.append("\n");
            return sb.toString();
        } catch (ArrayIndexOutOfBoundsException e) {
            StringBuilder builder = new StringBuilder();
            builder.append(CommonUtils.getDateWithMillis(System.currentTimeMillis()));
            builder.append(LOG_ITEM_SEPARATOR).append(mTraceId);
            builder.append(LOG_ITEM_SEPARATOR).append(tag2);
            builder.append(LOG_ITEM_SEPARATOR).append(level).append(LOG_ITEM_SEPARATOR).append("");
            builder.append(LOG_ITEM_SEPARATOR).append(tag1);
            builder.append(LOG_ITEM_SEPARATOR).append(msg);
            builder.append("\n");
            return builder.toString();
        }
    }

    private LogCache getLogCache(String categray, String traceId, boolean isAdd) {
        LogCache logCache = null;
        synchronized (sLogCache) {
            try {
                logCache = sLogCache.get(traceId);
            } catch (ArrayIndexOutOfBoundsException e) {
                logCache = null;
            }
            if (logCache == null && isAdd) {
                logCache = new LogCache();
                logCache.mTraceId = traceId;
                logCache.mCategory = categray;
                sLogCache.put(traceId, logCache);
                sLogIdList.add(traceId);

                if (sLogIdList.size() > CACHE_LOG_NUM) {
                    String delelteTraceId = sLogIdList.remove(0);
                    sLogCache.remove(delelteTraceId);
                }
            }
        }
        return logCache;
    }

    public static void init() {
        // 监听引用变化，删除缓存的log
        TraceIdReference.addListener(new TraceIdReference.TraceIdRefListener() {
            @Override
            public void onTraceIdRefChanged(TraceIdReference ref) {
                if (ref.getTransferRefCount() == 0 && ref.getRefCount() == 0) {
                    String traceId = ref.getTraceId();
                    synchronized (sLogCache) {
                        sLogCache.remove(traceId);
                        sLogIdList.remove(traceId);
                    }
                    TraceId.sTraceIdRefs.remove(traceId);
                }
            }
        });
    }

    private void innerStartTrace(String level, String traceCategray, String assignTraceId, String... strArr) {
        try {
            mFileLogger = FileLogger.getFileLogger(traceCategray);
            mCategory = traceCategray;
            if (mTraceIdRef == null) {
                mTraceIdRef = TraceId.getTraceIdRef(assignTraceId, "s");
                mTraceId = mTraceIdRef.getTraceId();
                mTraceIdRef.incRef();
                TraceId.setThreadTraceId(mTraceId);
                if (!TextUtils.isEmpty(level)) {
                    String[] param = new String[strArr.length + 1];
                    param[0] = level;
                    System.arraycopy(strArr, 0, param, 1, strArr.length);
                    this.info(param);
                }
                sTraceRefChecker.startRef(level, mTraceIdRef, this);

                List<TraceIdReference> exIds = sTraceRefChecker.checkRef();
                for (TraceIdReference traceIdReference : exIds) {
                    traceIdReference.decRef();
                    String log = buildLog(WRITE_TO_FILE_LOG_T, "traceErr: " + (traceIdReference).getTag()
                            + " should call endTrace !");
                    mFileLogger.traceLog(log, 0);
                    appendLogCache(log, false);
                }
            }

        } catch (NoSuchMethodError e) {
            DoraemonLog.e(TAG, "" + e.getMessage());
        }
    }

    @Override
    public void bridge(String fromApp, String toApp) {
        if (Doraemon.getDebugMode() && TextUtils.isEmpty(mTraceId)) {
            throw new RuntimeException("You should call startTraceLog firstly !!");
        }
        String log = buildLog(WRITE_TO_FILE_LOG_B, fromApp, toApp);
        mFileLogger.traceLog(log, 0);
        appendLogCache(log, false);
    }

    @Override
    public void bridgeFrom(String fromApp) {
        if (Doraemon.getDebugMode() && TextUtils.isEmpty(mTraceId)) {
            throw new RuntimeException("You should call startTraceLog firstly !!");
        }
        String log = buildLog(WRITE_TO_FILE_LOG_B, fromApp, mTraceId);
        mFileLogger.traceLog(log, 0);
        appendLogCache(log, false);
    }

    @Override
    public void bridgeTo(String toApp) {
        if (Doraemon.getDebugMode() && TextUtils.isEmpty(mTraceId)) {
            throw new RuntimeException("You should call startTraceLog firstly !!");
        }
        String log = buildLog(WRITE_TO_FILE_LOG_B, mTraceId, toApp);
        mFileLogger.traceLog(log, 0);
        appendLogCache(log, false);
    }

    @Override
    public void endTrace() {

        if (mTraceIdRef != null) {
            sTraceRefChecker.endRef(this);
        }

        if (mTraceIdRef != null) {
            if (mTraceIdRef.decRef() == 0) {
                TraceId.setThreadTraceId(null);
            }
            mTraceIdRef = null;
        }
    }

    @Override
    public void error(String... strArr) {
        if (Doraemon.getDebugMode() && TextUtils.isEmpty(mTraceId)) {
            throw new RuntimeException("You should call startTraceLog firstly !!");
        }
        String log = buildLog(WRITE_TO_FILE_LOG_E, strArr);
        mFileLogger.traceLog(log, 0);
        log = appendLogCache(log, true);
        mFileLogger.traceLog(log, 1);
    }

    @Override
    public void fill2OutputStream(OutputStream output, String categray, int level, Date start, Date end) {
        if (level > 1)
            throw new RuntimeException("the trace level is not supported");
        FileLogger fileLogger = FileLogger.getFileLogger(categray);
        fileLogger.cloneLog(start, end, level, output);
    }

    @Override
    public void fillAll2OutputStream(OutputStream output, int level, Date start, Date end) {
        FileLogger.cloneAllLog(start, end, level, output);
    }

    @Override
    public void fillAll2OutputStream(String categray, OutputStream output, int level, Date start, Date end) {
        FileLogger.cloneAllLog(categray, start, end, level, output);
    }

    @Override
    public void info(String... strArr) {
        if (Doraemon.getDebugMode() && TextUtils.isEmpty(mTraceId)) {
            throw new RuntimeException("You should call startTraceLog firstly !!");
        }
        String log = buildLog(WRITE_TO_FILE_LOG_I, strArr);
        mFileLogger.traceLog(log, 0);
        appendLogCache(log, false);
    }

    @Override
    public Message obtainMessage(Runnable runnable) {
        return TraceIdTransmitter.obtainMessage(runnable);
    }

    @Override
    public void startTrace(String level, String traceCategray, String... strArr) {
        if (strArr != null && strArr.length == 1) {
            innerStartTrace(level, traceCategray, strArr[0]);
        } else {
            innerStartTrace(level, traceCategray, null);
        }
    }

    @Override
    public Callable<?> wrapCallable(Callable<?> callable) {
        return TraceIdTransmitter.wrapCallable(callable);
    }

    @Override
    public Runnable wrapRunnable(Runnable runnable) {
        return TraceIdTransmitter.wrapRunnable(runnable);
    }

}
