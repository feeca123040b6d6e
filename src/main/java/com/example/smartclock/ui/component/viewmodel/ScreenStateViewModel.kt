package com.example.smartclock.ui.component.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * @Description: 用于管理页面滑动位置和主界面的展示状态
 */
class ScreenStateViewModel : ViewModel() {

    private val _currentPosition = MutableLiveData<Int>()
    val currentPosition: LiveData<Int> = _currentPosition

    // 主界面是否展示
    private val _isMainUIShow = MutableLiveData<Boolean>()
    fun isMainUIShow(): LiveData<Boolean> = _isMainUIShow

    init {
        // Set at once, so a toggle right after creation finds a value.
        _isMainUIShow.value = true
    }

    fun updatePosition(position: Int) {
        _currentPosition.postValue(position)
    }

    fun updateMainUIShow() {
        // Flips the value currently held, at once, so a second toggle flips the first one's result.
        _isMainUIShow.value = !isMainUIShow().value!!
    }
}
