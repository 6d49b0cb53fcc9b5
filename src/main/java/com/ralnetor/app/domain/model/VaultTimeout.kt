package com.ralnetor.app.domain.model

/** When the opened vault closes again, stored by name in the settings; unset is [Immediately]. */
enum class VaultTimeout { Immediately, OnAppClose, After1Hour, After4Hours, After12Hours }
