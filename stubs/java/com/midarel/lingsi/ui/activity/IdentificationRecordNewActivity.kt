package com.midarel.lingsi.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Placeholder for the first commit's IdentificationRecordNewActivity (a face capture's record), which
 * is not in this build yet: the alarm screens name it by class. It goes when that screen comes in.
 */
class IdentificationRecordNewActivity : AppCompatActivity()
