package evlarix.figures.ernst;

import java.awt.event.MouseEvent;

import evlarix.framework.DrawContext;

/**
 * Erzeugungstool für Linien.
 * 
 */
public class LineTool extends AbstractTool {

	/**
	 * Konstruktor des LineTools.
	 * 
	 * @param ac
	 *          Controller
	 * @param text
	 *          Inschrift
	 * @param icon
	 *          Icon
	 */
	public LineTool(DrawContext ac, String text, String icon) {
		super(ac, text, icon);
	}

	/**
	 * Setzt Statuszeile.
	 */
	public void activate() {
		// Shown in the status line while the tool is active.
		showStatus("Line Mode");
	}

	/**
	 * Erzeugt einen neue Linie und gibt sie an die abstrakte Klasse weiter.
	 * 
	 * @param x
	 *          X Koordinate auf der die Figur erzeugt wird
	 * @param y
	 *          Y Koordinate auf der die Figur erzeugt wird
	 * @param e
	 *          MouseEvent
	 */
	public void mouseDown(int x, int y, MouseEvent e) {
		// The line starts as a point at the press position, which is taken from the event and not
		// from x, y.
		mouseDown2(x, y, new Line(e.getPoint()));
	}
}
