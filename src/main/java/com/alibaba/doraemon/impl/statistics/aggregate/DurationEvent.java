/*
 * Times a named event together with named sub-events it may contain, counting the open sub-events
 * in mUnFinishedCount. The total duration mValue is computed from the inherited mStart only once
 * endEvent has been called and no sub-event remains open, so whichever of endEvent or the last
 * endSubEvent comes second sets it. In debug or gray running mode that same moment also logs the
 * event and every sub-event through printLog. The methods that change state are synchronized on
 * the instance.
 */
package com.alibaba.doraemon.impl.statistics.aggregate;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.DoraemonLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class DurationEvent extends Event{
    
    private final static String TAG = "DurationEvent";
    
    /**
     * Per-instance formatter, used only by printLog to render start times with millisecond
     * precision.
     */
    private SimpleDateFormat mStartSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    
    
    /**
     * One timed span, keyed by its name in mSubEvents; value stays 0 until endSubEvent stores the
     * current time minus start.
     */
    public static class SubEvent{
        public String name;
        public long start;
        public long value;
        public boolean isFinished;
        public SubEvent(){
            this.start = 0;
            this.value = 0;
            this.isFinished = false;
        }
    }

    public  HashMap<String,SubEvent> mSubEvents;
    public int mUnFinishedCount;
    public boolean mIsFinished;
    public long mValue;
    
    public DurationEvent(String eveniName){
        // This constructor fixes the module name to "DD".
        super("DD", eveniName);
        mSubEvents = new HashMap<String, DurationEvent.SubEvent>();
        this.mIsFinished = false;
        this.mUnFinishedCount = 0;
        this.mValue = 0;
    }
    
    public DurationEvent(String moduleNmae, String eveniName){
        super(moduleNmae, eveniName);
        mSubEvents = new HashMap<String, DurationEvent.SubEvent>();
        this.mIsFinished = false;
        this.mUnFinishedCount = 0;
        this.mValue = 0;
    }

    public synchronized void endEvent(){
        this.mIsFinished = true;
        // Example: with sub-events A and B started the count is 2, so no duration is set here;
        // ending A and then B brings it to 0, and the second endSubEvent computes mValue.
        if(this.mUnFinishedCount == 0){
            this.mValue = System.currentTimeMillis() - this.mStart;
            int runningMode = Doraemon.getRunningMode();
            if(runningMode == Doraemon.MODE_DEBUG || runningMode == Doraemon.MODE_GRAY){
                printLog();
            }
        }
    }

    public synchronized void endSubEvent(String  key){
        SubEvent subEv = this.mSubEvents.get(key);
        // Unknown keys and sub-events that have already ended are ignored, so a duplicate end
        // cannot lower the open count twice.
        if(subEv == null || subEv.isFinished){
            return;
        }
        subEv.value = System.currentTimeMillis() - subEv.start;
        subEv.isFinished = true;
        this.mUnFinishedCount--;
        // Because mIsFinished is never reset, a sub-event started and ended after the whole event
        // has finished recomputes mValue and logs again.
        if(this.mIsFinished && mUnFinishedCount == 0){
            // 上层的event已经结束了，下层都结束了表示可以进行函数执行
            this.mValue = System.currentTimeMillis() - this.mStart;
            int runningMode = Doraemon.getRunningMode();
            if(runningMode == Doraemon.MODE_DEBUG || runningMode == Doraemon.MODE_GRAY){
                printLog();
            }
        }
    }

    public void printLog(){
        DoraemonLog.d(TAG, "DurationEvent Start  ======>  module_name: "+this.mModuleName +" event_name: "+ this.mEventName 
            +" start:"+mStartSdf.format(new Date(this.mStart))+" duration:"+mValue+"\n");
        Iterator<SubEvent> iterator = this.mSubEvents.values().iterator();
        while(iterator.hasNext()){
            SubEvent sb = iterator.next();
            DoraemonLog.d(TAG, "subevent: "+sb.name+" start:"+mStartSdf.format(new Date(sb.start))+" duration:"+sb.value +"\n");
        }
        DoraemonLog.d(TAG, "DurationEvent end  ======>");
    }

    public synchronized void startSubEvent(String key){
        // A new key, or a finished one restarted, counts as open again; restarting a sub-event
        // that is still open only resets its start time and leaves the count unchanged.
        SubEvent val = this.mSubEvents.get(key);
        if(val == null){
            val = new SubEvent();
            val.name = key;
            this.mSubEvents.put(key, val);
            this.mUnFinishedCount++;
        }else{
            if(val.isFinished){
                this.mUnFinishedCount++;
                val.isFinished = false;
            }
        }
        val.start = System.currentTimeMillis();
        val.value = 0;
    }

}
