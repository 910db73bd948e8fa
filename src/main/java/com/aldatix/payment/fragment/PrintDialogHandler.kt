package com.aldatix.payment.fragment

import app.dialog.DialogHelper

// Callbacks of the print type dialog; the interface's default handlers are used.
class PrintDialogHandler : DialogHelper.SelectionCallbacks
