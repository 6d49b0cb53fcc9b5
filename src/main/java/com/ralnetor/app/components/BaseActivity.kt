package com.ralnetor.app.components

import androidx.appcompat.app.AppCompatActivity

/** The app's own screens outside the navigation graph (the widget configuration screens). */
abstract class BaseActivity : AppCompatActivity()
