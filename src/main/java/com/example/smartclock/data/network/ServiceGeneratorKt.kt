package com.example.smartclock.data.network
