package coder.apps.space.library.helper
