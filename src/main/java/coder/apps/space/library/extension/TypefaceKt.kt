package coder.apps.space.library.extension
