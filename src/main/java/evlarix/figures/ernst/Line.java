package evlarix.figures.ernst;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

import evlarix.framework.Figure;

/**
 * Line stellt eine Linie dar, die zwischen zwei Punkten gezogen werden kann.
 * 
 */

public class Line extends AbstractFigure {

	/**
	 * Konstruktor für eine Linie mit origin=corner=p.
	 * 
	 * @param p
	 *          Punkt, auf den zwei Handles gesetzt werden.
	 */
	public Line(Point p) {
		// Starts with zero length, so isEmpty is true until the first drag.
		super(p, p);

		this.addHandles(this);
	}

	/**
	 * Zeichnet ein Linie von begin= origin bis end= corner.
	 * 
	 * @param g
	 *          Zeichencontext.
	 */
	public void draw(Graphics g) {
		g.drawLine(origin.x, origin.y, corner.x, corner.y);
	}

	/**
	 * Setzt origin und corner. Garantiert, dass <code>origin.x</code> kleiner
	 * gleich <code>corner.x</code> ist.
	 * 
	 * @param p0
	 *          Eigenschaft <code>origin</code> der Figur.
	 * @param p1
	 *          Eigenschaft <code>corner</code> der Figur.
	 */
	public void setBounds(Point p0, Point p1) {

		int x0 = p0.x;
		int x1 = p1.x;

		int y0 = p0.y;
		int y1 = p1.y;

		// Both coordinates of an endpoint are swapped together, so the segment stays the same.
		// (10,5),(3,8) becomes origin (3,8), corner (10,5). For equal x the points are swapped as
		// well.
		super.origin.setLocation((x0 < x1) ? x0 : x1, (x0 < x1) ? y0 : y1);
		super.corner.setLocation((x0 < x1) ? x1 : x0, (x0 < x1) ? y1 : y0);

		// Damit die Handles verschoben werden.
		this.notifyListeners();
	}

	/**
	 * Gibt die Bounds der Linie als Rectangle zurück.
	 * 
	 * @return Bounds als Rectangle.
	 */
	public Rectangle getBounds() {

		// setBounds stellt sicher, dass x0<=x1.
		int x0 = origin.x;
		int x1 = corner.x;
		int y0 = origin.y;
		int y1 = corner.y;

		// Width is never negative because of the ordering in setBounds. y may fall from origin to
		// corner, so min and abs are used.
		return new Rectangle(x0, (y0 < y1) ? y0 : y1, x1 - x0, Math.abs(y1 - y0));
	}

	/**
	 * Überprüft, ob ein Punkt in der Nähe der Linie liegt.
	 * 
	 * @param x
	 *          X Koordinate eines Punktes.
	 * @param y
	 *          Y Koordinate eines Punktes.
	 * @return True falls Punkt x,y nahe der Linie liegt.
	 */
	public boolean contains(int x, int y) {
		int x0 = origin.x;
		int x1 = corner.x;
		int y0 = origin.y;
		int y1 = corner.y;

		// sicherstellen, dass y0 <= y1
		if (y0 > y1) {
			int n = y0;
			y0 = y1;
			y1 = n;
		}

		// The hit test uses the bounding box of the segment. A horizontal or vertical line has
		// zero extent across, so only points exactly on that row or column hit.
		return (x >= x0) && (x <= x1) && (y >= y0) && (y <= y1);
	}

	public boolean isEmpty() {
		return origin.equals(corner);
	}

	public Figure clone() {
		Line l = (Line) super.clone();

		// der Klon braucht eigene Handles
		this.addHandles(l);

		return l;
	}

	/**
	 * Diese Methode fuehrt beim Konstruktor und beim clonen die
	 * Handleschoepfungsprozedur durch. Dies ist noetig, da diese nicht serialized
	 * werden.
	 * 
	 */

	private void addHandles(AbstractFigure hf) {
		hf.handles.add(new Handle_L(hf));
		hf.handles.add(new Handle_R(hf));
	}

	/**
	 * Liest die Figur ein und erzeugt zusaetzlich ihre Handles.
	 * 
	 * @param stream
	 *          Der Inputstream.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		try {
			// zuerst mit defaults versorgen
			stream.defaultReadObject();

			// ZUSAETZLICH: Die Handles muessen wir neu erzeugen
			this.addHandles(this);
		} catch (IOException e) {
			System.out.println("IOException: " + e);
			throw e;
		} catch (ClassNotFoundException e) {
			System.out.println("ClassNotFoundException: " + e);
			throw e;
		}
	}
}
