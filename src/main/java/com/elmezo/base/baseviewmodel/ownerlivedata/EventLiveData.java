package com.elmezo.base.baseviewmodel.ownerlivedata;

import com.elmezo.common.base.baseview.ownlivedata.SingleLiveEvent;

/**
 * LiveData for one-shot events (state codes, request results): each value set reaches the observer
 * once and is not replayed after re-subscription. The behaviour is SingleLiveEvent's.
 */
public class EventLiveData<T> extends SingleLiveEvent<T> {
}
