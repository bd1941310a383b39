/*
 * Works as a keyed LiveData registry whose observers, when added through observe, are not handed
 * the value already held. Each key maps to one BusMutableLiveData. Its observe registers normally,
 * then uses reflection on the lifecycle library's private fields to mark the current value as
 * already seen by the new observer.
 */
package com.garlenia.choose.type.livebus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class LiveDataBusX {
    private Map<String, BusMutableLiveData<Object>> bus;

    private static LiveDataBusX liveDataBus = new LiveDataBusX();

    private LiveDataBusX() {
        bus = new HashMap<>();
    }

    public static LiveDataBusX getInstance() {
        return liveDataBus;
    }

    public synchronized <T> BusMutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new BusMutableLiveData<>());
        }
        return (BusMutableLiveData<T>) bus.get(key);
    }

    public static class BusMutableLiveData<T> extends MutableLiveData<T> {
        @Override
        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            // Must run before hook, because hook looks up the wrapper that super.observe stores in
            // mObservers. Only observe is overridden, so observeForever keeps the usual replay of
            // the current value.
            super.observe(owner, observer);
            hook(observer);
        }

        private void hook(Observer<? super T> observer) {
            try {
                //获取目标LiveData类中的mObservers对象
                //get LiveData'classType mObservers for SafeIterableMap<Observer<T>, ObserverWrapper> observers
                Field fieldObservers =
                        LiveData.class.getDeclaredField("mObservers");
                fieldObservers.setAccessible(true);
                Object objectObservers = fieldObservers.get(this);
                //获取mObservers对象的get方法
                //get SafeIterableMap'classType get(Object key) for getting Entry<K, V>
                Class<?> classObservers = objectObservers.getClass();
                Method methodGet = classObservers.getDeclaredMethod("get", Object.class);
                methodGet.setAccessible(true);
                //执行get方法得到Entry
                //invoke get(Object key) for Entry<K, V>
                Object objectWraperEntry = methodGet.invoke(objectObservers, observer);
                //得到ObserverWrapper对象
                //return the value of Entry:ObserverWrapper if the parameter is instanceof Entry<Observer<T>, ObserverWrapper>
                Object objectWraper = null;
                // The lookup yields a map entry only for a registered observer; anything else
                // leaves the wrapper null and the throw below ends the hook.
                if (objectWraperEntry instanceof Map.Entry) {
                    objectWraper = ((Map.Entry) objectWraperEntry).getValue();
                }
                if (objectWraper == null) {
                    throw new NullPointerException("observerWraper is null");
                }
                // 得到ObserverWrapper对象的mLastVersion对象
                // get LiveData.ObserverWraper'classType mLastVersion
                Field fieldLastVersion = objectWraper.getClass().getSuperclass().getDeclaredField("mLastVersion");
                fieldLastVersion.setAccessible(true);

                //得到目标LiveData类的mVersion对象
                //get LiveData'classType mVersion
                Field fieldVersion = LiveData.class.getDeclaredField("mVersion");
                fieldVersion.setAccessible(true);

                //让ObserverWraper类的mLastVersion等于目标LiveData类的mVersion
                //change ObserverWraper'classType mLastVersion to latest version
                fieldLastVersion.set(objectWraper, fieldVersion.get(this));
            } catch (Exception e1) {
            }
        }
    }
}
