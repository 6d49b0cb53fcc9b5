package com.ralnetor.app.admodule
