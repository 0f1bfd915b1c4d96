// Stand-in for the cocos2d-x engine's activity base.
package org.cocos2dx.lib;

public class Cocos2dxActivity extends android.app.Activity {
}
