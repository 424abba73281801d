package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity
