package evlarix.figures.ernst;

import java.awt.event.MouseEvent;

import evlarix.framework.DrawContext;

/**
 * Erzeugungstool für Ovale.
 * 
 */
public class OvalTool extends AbstractTool {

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
	public OvalTool(DrawContext controller, String name, String icon) {

		super(controller, name, icon);
	}

	/**
	 * Setzt in der Statuszeile lesbare Informationen über die Funktionsweise des
	 * Tools.
	 */
	public void activate() {

		// Status text describing the shift modifier for circles.
		showStatus("Oval Mode (press shift for Circles)");
	}

	/**
	 * Erzeugt ein neues Oval und gibt es weiter an die abstrakte Methode.
	 * 
	 * @param x
	 *          X Koordinate
	 * @param y
	 *          Y Koordinate
	 * @param e
	 *          MouseEvent
	 */
	public void mouseDown(int x, int y, MouseEvent e) {

		// The oval starts with zero size at the press position taken from the event.
		mouseDown2(x, y, new Oval(e.getPoint()));
	}
}
