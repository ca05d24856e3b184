package photo.editor.collage.utils;

public class Constants {
	public static class PCMOnlineConstants {
		// Unset: a per-package entry that does not set its type; Banned: what a banned app gets.
		public enum AdType {
			/**
			 * toAdType never produces Unset or Banned.
			 */
			Unset, Default, AdMob, FAN, Custom, Banned
		}
	}
}
