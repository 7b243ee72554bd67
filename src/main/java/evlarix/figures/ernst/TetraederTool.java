package evlarix.figures.ernst;

import java.awt.Point;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawContext;

/**
 * Erzeugungstool für Tetraeder.
 * 
 */
public class TetraederTool extends AbstractTool {

	/**
	 * Konstruktor.
	 * 
	 * @param controller
	 *          Controller
	 * @param text
	 *          Inschrift
	 * @param icon
	 *          Icon
	 */
	public TetraederTool(DrawContext controller, String text, String icon) {
		super(controller, text, icon);
	}

	/**
	 * Setzt lesbare Informationen über die Wirkungsweise des Tools in der
	 * Statuszeile.
	 */
	public void activate() {
		showStatus("Tetraeder Mode");
	}

	/**
	 * Erzeugt ein neues Tetraeder bei einem Klick und übergibt es an die
	 * abstrakte Methode.
	 * 
	 * @param x
	 *          X Koordinate
	 * @param y
	 *          Y Koordinate
	 * @param e
	 *          MouseEvent
	 */
	public void mouseDown(int x, int y, MouseEvent e) {
		// The press point becomes the fixed centre of the new tetrahedron.
		mouseDown2(x, y, new Tetraeder(e.getPoint()));
	}

	/**
	 * Variiert neu die Bounds eines Tetraeders. Garantiert, dass die Bounds
	 * quadratisch sind.
	 * 
	 * @param e
	 *          MouseEvent
	 * @param x
	 *          X Koordinate der aktuellen Position des Mauscursors.
	 * @param y
	 *          Y Koordinate der aktuellen Position des Mauscursors.
	 */
	public void mouseDrag(int x, int y, MouseEvent e) {
		int dx = x - this.origin.x;
		int dy = y - this.origin.y;
		// delta is the larger absolute offset from the press point, so the result is square.
		int delta = Math.max(dx >= 0 ? dx : -dx, dy >= 0 ? dy : -dy);
		Point corner = new Point(this.origin.x + delta, this.origin.y + delta);

		dx = corner.x - this.origin.x;
		dy = corner.y - this.origin.y;

		// Passes a square of side 2 * delta centred on the press point, making r equal to delta.
		// Press (100,100) and drag to (130,90) give delta 30, so p1 is (70,70), corner is
		// (130,130) and r is 30.
		this.f.setBounds(new Point(this.origin.x - dx, this.origin.y - dy), corner);

	}
}
