package com.selralin.app;

import com.getcapacitor.BridgeActivity;

// Main Activity; BridgeActivity hosts the Capacitor WebView and bridge.
public class MainActivity extends BridgeActivity {
}
