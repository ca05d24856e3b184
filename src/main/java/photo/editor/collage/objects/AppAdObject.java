/*
 * Holds the package name, title and image URL of one promoted app, each starting as an empty
 * string and each read from its own key of a JSON object.
 */
package photo.editor.collage.objects;

import org.json.JSONObject;

// A custom ad (AdType.Custom): the app it promotes and what it shows.
public class AppAdObject {
	private String packageName = "";
	private String title = "";
	private String imageUrl = "";

	public void loadDataFromJson(String json) {
		JSONObject object = null;
		try {
			object = new JSONObject(json);
		} catch (Exception e) {
			// Unparseable text returns here before any field is touched, so all three keep their
			// earlier values; a missing key later skips only that field.
			return;
		}

		try {
			packageName = object.getString("packageName");
		} catch (Exception e) {}

		try {
			title = object.getString("title");
		} catch (Exception e) {}

		try {
			imageUrl = object.getString("imageUrl");
		} catch (Exception e) {}
	}

	public String getPackageName() {
		return packageName;
	}

	public String getTitle() {
		return title;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
