package app.resources;

/**
 * Represents the orientation.
 */
public enum Orientation {

	/**
	 * Portrait mode.
	 */
	PORTRAIT,

	/**
	 * Landscape mode.
	 */
	LANDSCAPE,

	/**
	 * Square mode.
	 */
	SQUARE

}
