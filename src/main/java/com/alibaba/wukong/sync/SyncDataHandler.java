/*
 * Base class for consumers of synced objects. Each instance registers itself with SyncDispatcher
 * during construction. Through a TypeFilter it declares which object type numbers it accepts and
 * which model type each one maps to. onReceived gets a list of models together with a SyncAck for
 * that batch.
 */
package com.alibaba.wukong.sync;

import com.alibaba.wukong.auth.SyncDispatcher;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SyncDataHandler<T> {

    protected TypeFilter mFilter;
    protected boolean mIsPackaged = false;

    public SyncDataHandler(int objectType, Class<T> clazz) {
        this(new TypeFilter(objectType, clazz));
    }

    @SuppressWarnings("unchecked")
    public SyncDataHandler(TypeFilter filter) {
        // Checked before registration, so a handler without a filter never reaches SyncDispatcher.
        // Registration runs in this base constructor, before subclass fields are initialised.
        if(filter == null) {
            throw new NullPointerException("DataTypeFilter is null");
        }
        mFilter = filter;
        //加入分发器
        SyncDispatcher.registerHandler((SyncDataHandler<Object>) this);
    }

    public abstract void onReceived(List<T> datas, SyncAck ack);

    public final Type getModelType(int objectType) {
        return mFilter.getModelType(objectType);
    }

    public final TypeFilter getTypeFilter() {
        return mFilter;
    }

    public final boolean isPackaged() {
        return mIsPackaged;
    }

    public static class TypeFilter {
        private Map<Integer,Type> mTypes = new HashMap<Integer, Type>();

        public TypeFilter() {
        }

        public TypeFilter(int objectType, Type type) {
            addType(objectType, type);
        }

        public void addType(int objectType, Type type) {
            // A null type is ignored, so that object type stays unmapped and getModelType returns
            // null for it. A repeated objectType replaces the earlier type.
            if(type != null) {
                mTypes.put(objectType, type);
            }
        }

        public Type getModelType(int objectType) {
            return mTypes.get(objectType);
        }

        /**
         * Returns the map's live key set, so later addType calls are reflected in it.
         */
        public Collection<Integer> getObjectTypes() {
            return mTypes.keySet();
        }
    }
}
