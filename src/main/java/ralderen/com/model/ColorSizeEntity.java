/*
 * Pairs a color with a size and a colorimg string, each set and read back unchanged through plain
 * accessors.
 */
package ralderen.com.model;

public class ColorSizeEntity {
	private String color;
	private String size;
	public String getColor() {
		return color;
	}
	public String getColorimg() {
		return colorimg;
	}
	public String getSize() {
		return size;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public void setColorimg(String colorimg) {
		this.colorimg = colorimg;
	}
	public void setSize(String size) {
		this.size = size;
	}
	private String colorimg;
}
