package evlarix.figures.ernst;

import java.awt.event.MouseEvent;

import evlarix.framework.DrawContext;

/**
 * Erzeugungstool für SwissCrosses.
 * 
 */
public class SwissCrossTool extends AbstractTool {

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
	public SwissCrossTool(DrawContext controller, String name, String icon) {

		super(controller, name, icon);
	}

	/**
	 * Setzt in der Statuszeile lesbare Informationen über die Wirkungsweise des
	 * Tools.
	 */
	public void activate() {

		// Status text describing the shift modifier for regular crosses.
		showStatus("Swisscross Mode (press shift for regular Swisscrosses)");
	}

	/**
	 * Erzeugt einen neuen SwissCross und übergibt ihn der abstrakten Klasse.
	 * 
	 * @param x
	 *          X Koordinate
	 * @param y
	 *          Y Koordinate
	 * @param e
	 *          MouseEvent
	 */
	public void mouseDown(int x, int y, MouseEvent e) {

		// The cross starts with zero size at the press position, with factor 0.8.
		mouseDown2(x, y, new SwissCross(e.getPoint()));
	}
}
