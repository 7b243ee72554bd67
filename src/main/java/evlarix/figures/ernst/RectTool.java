package evlarix.figures.ernst;

import java.awt.event.MouseEvent;

import evlarix.framework.DrawContext;

/**
 * Erzeugungstool für Rechtecke.
 * 
 */
public class RectTool extends AbstractTool {

	/**
	 * Konstruktor.
	 * 
	 * @param controller
	 *          Controller
	 * @param name
	 *          Inschrift
	 * @param icon
	 *          Icon
	 */
	public RectTool(DrawContext controller, String name, String icon) {
		super(controller, name, icon);
	}

	/**
	 * Setzt lesbare Informationen in der Statuszeile über die Wirkungsweise des
	 * Tools.
	 */
	public void activate() {
		// Status text describing the shift modifier for squares.
		showStatus("Rectangle Mode (press shift for Quadrates)");
	}

	/**
	 * Erzeugt ein neues Rechteck und gibt es weiter an die abstrakte Klasse.
	 * 
	 * @param x
	 *          X Koordinate
	 * @param y
	 *          Y Koordinate
	 * @param e
	 *          MouseEvent
	 */
	public void mouseDown(int x, int y, MouseEvent e) {
		// The rectangle starts with zero size at the press position taken from the event.
		mouseDown2(x, y, new Rect(e.getPoint()));
	}
}
