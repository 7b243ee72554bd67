package evlarix.figures.ernst;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

import evlarix.framework.Figure;

/**
 * Oval stellt ein Oval dar, das mit korrespondierendem OvalTool auch als Kreis
 * opitonal darstellbar ist.
 * 
 */
public class Oval extends AbstractFigure {

	/**
	 * Konstruktor. Definiert ein neues Oval. origin und corner entsprechen dem
	 * Punkt p.
	 * 
	 * @param p
	 *          Ein Punkt.
	 */
	public Oval(Point p) {

		// Starts with zero width and height.
		super(p, p);

		this.addHandles(this);
	}

	/**
	 * Zeichnet ein Oval, das sich durch die Bounds der Figur definiert.
	 * 
	 * @param g
	 *          Graphics für Zeichenoperationen
	 */
	public void draw(Graphics g) {
		Rectangle b = getBounds();
		g.drawOval(b.x, b.y, b.width, b.height);
	}

	/**
	 * Überprüft, ob ein gegebener Punkt in der Nähe der Kontur des Ovals liegt.
	 * 
	 * @param x
	 *          X Koordinate des Punktes.
	 * @param y
	 *          Y Koordinate des Punktes.
	 * @return <code>True</code> falls der Punkt x,y nahe der Kontur des Ovals
	 *         liegt.
	 */
	public boolean contains(int x, int y) {

		double xx = x - this.getCenter().x;
		double yy = y - this.getCenter().y;
		double rx = this.getBounds().width / 2;
		// width / 2 is integer division before widening, so width 5 gives rx 2.0. With rx or ry 0,
		// res becomes Infinity or NaN and the test below is false.
		double ry = this.getBounds().height / 2;

		double res = xx * xx / rx / rx + yy * yy / ry / ry;
		// res is 1 exactly on the outline and 0 at the centre. With rx = ry = 100, hits lie about
		// 87 to 109 pixels from the centre.
		return (res > 0.75) && (res < 1.2);
	}

	public Figure clone() {
		Oval o = (Oval) super.clone();
		this.addHandles(o);

		return o;
	}

	/**
	 * Diese Methode fuehrt beim Konstruktor und beim clonen die
	 * Handleschoepfungsprozedur durch. Dies ist noetig, da diese nicht serialized
	 * werden.
	 * 
	 */
	private void addHandles(AbstractFigure f) {
		// Eight resize handles, one per compass direction.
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
