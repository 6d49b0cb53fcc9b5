package com.ralnetor.app.billing
