/*
 * Application subclass that, on startup, stores itself in a static field and creates the
 * PCMOnlineObject that other code reaches through getInstance().getPCMOnlineObject().
 */
package photo.editor.collage;

import android.app.Application;

import photo.editor.collage.objects.PCMOnlineObject;

public class PCMBaseApplication extends Application {
	private static PCMBaseApplication instance;

	private PCMOnlineObject pcmOnlineObject;

	/**
	 * Null until onCreate has run.
	 */
	public static PCMBaseApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		pcmOnlineObject = new PCMOnlineObject();
	}

	public PCMOnlineObject getPCMOnlineObject() {
		return pcmOnlineObject;
	}
}
