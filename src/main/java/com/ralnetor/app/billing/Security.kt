package com.ralnetor.app.billing

class Security
