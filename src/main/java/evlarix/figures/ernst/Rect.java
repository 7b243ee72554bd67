package evlarix.figures.ernst;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

import evlarix.framework.Figure;

/**
 * Klasse die ein Rechteck darstellt, dessen Bounds frei änderbar sind.
 * 
 */
public class Rect extends AbstractFigure {

	/**
	 * Konstruktor für ein Rechteck. <code>origin</code> und <code>corner</code>
	 * sind auf p gesetzt. d.h. das Rechteck hat zunächst die Breite und Höhe 0.
	 * 
	 * @param p
	 *          Neue Eigenschatftswerte korrespondierend zu <code>corner</code>
	 *          und <code>origin</code>.
	 */
	public Rect(Point p) {
		// Starts with zero size until the first drag.
		super(p, p);

		this.addHandles(this);
	}

	/**
	 * Zeichnet ein Rechteck.
	 * 
	 * @param g
	 *          Zeichencontext.
	 */
	public void draw(Graphics g) {
		Rectangle b = getBounds();
		g.drawRect(b.x, b.y, b.width, b.height);
	}

	/**
	 * Überpüft, wann ein Punkt innerhalb der Kontur des Rechtecks liegt.
	 * 
	 * @param x
	 *          X Koordinate des Punktes.
	 * @param y
	 *          Y Koordinate des Punktes.
	 * @return True, falls der Punkt innerhalb der Kontur liegt.
	 */
	public boolean contains(int x, int y) {
		// Treffer, wenn der Punkt im um delta vergroesserten, aber nicht im um
		// delta verkleinerten Rechteck liegt.

		int delta = 15;
		Rectangle r = getBounds();
		Rectangle mit = getBounds();
		// With bounds 0,0,100,100, a hit needs -15 ≤ x < 115 and not 15 ≤ x < 85 (the same for y).
		mit.setBounds(r.x - delta, r.y - delta, r.width + 2 * delta, r.height
				+ 2 * delta);

		Rectangle ohne = getBounds();
		// Below 30 pixels in either direction this rectangle has a negative size and contains
		// nothing, so the whole enlarged area hits.
		ohne.setBounds(r.x + delta, r.y + delta, r.width - 2 * delta, r.height
				- 2 * delta);

		return mit.contains(x, y) && !ohne.contains(x, y);
	}

	public Figure clone() {
		Rect r = (Rect) super.clone();
		// The new handles are bound to the clone r, not to this figure.
		this.addHandles(r);

		return r;
	}

	/**
	 * Diese Methode fuehrt beim Konstruktor und beim clonen die
	 * Handleschoepfungsprozedur durch. Dies ist noetig, da diese nicht serialized
	 * werden.
	 * 
	 */

	private void addHandles(AbstractFigure f) {
		f.handles.add(new Handle_N(f));
		f.handles.add(new Handle_NE(f));
		f.handles.add(new Handle_E(f));
		f.handles.add(new Handle_SE(f));
		f.handles.add(new Handle_S(f));
		f.handles.add(new Handle_SW(f));
		f.handles.add(new Handle_W(f));
		f.handles.add(new Handle_NW(f));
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
