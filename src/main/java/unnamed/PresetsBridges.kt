package unnamed

// AppsAutomationService's companion members that the preset chooser sets after an automation's
// prompt: this app's package as the one in front now and before, then a refresh of the apps
// automation. They move into the service with the bridge's other members when it builds.

private var currentPackage = ""

var AppsAutomationServiceBridge.currentPackageName: String
    get() = currentPackage
    set(value) { currentPackage = value }

var AppsAutomationServiceBridge.previousPackageName: String
    get() = lastPackage
    set(value) { lastPackage = value }

var AppsAutomationServiceBridge.lastPackageName: String
    get() = lastPackage
    set(value) { lastPackage = value }

val AppsAutomationServiceBridge.refreshHandler: AutomationGate? get() = automationState
