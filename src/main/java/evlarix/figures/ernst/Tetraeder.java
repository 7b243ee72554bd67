package evlarix.figures.ernst;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import evlarix.framework.Figure;

/**
 * Die Klasse <code>Tetraeder</code> stellt ein Tetraeder dar.
 * 
 */
public class Tetraeder extends AbstractFigure {

	/**
	 * Serialized figures carry this value. Changing it makes existing saved drawings unreadable.
	 */
	private static final long serialVersionUID = 8058952942930779040L;

	/**
	 * offsetX, offsetY are the screen position of the tetrahedron's centre. The vertices in vtx
	 * are relative to it.
	 */
	private int offsetX, offsetY, r; // r: halbe Kantenlaenge des umschliessenden Wuerfels

	/**
	 * Holds alternating pairs of axis (Vek3d) then angle (Double). updateVertices reads them in pairs,
	 * so entries must be added two at a time, axis first.
	 */
	private ArrayList<Serializable> rotations = new ArrayList<Serializable>();

	private Vek3d vtx[] = new Vek3d[4];

	/**
	 * These axis objects are stored by reference in rotations and must not be modified.
	 */
	private Vek3d yA = new Vek3d(0, 1, 0), zA = new Vek3d(0, 0, 1), xyA = new Vek3d(1, 1,
			0);

	/**
	 * Konstruktor für Tetraeder. Die Bounds origin und corner werden anfangs
	 * auf p gesetzt; das Tetraeder wird mit schwarzer Farbe gezeichnet.
	 * 
	 * @param p
	 *          Neue Eigenschaftswerte für <code>origin</code> und
	 *          <code>corner</code>.
	 */
	public Tetraeder(Point p) {
		super(p, p);

		// The press point becomes the centre and stays fixed while setBounds resizes.
		this.offsetX = p.x;
		this.offsetY = p.y;

		// First stored pair: one radian about (1,1,3). It is replayed on every rebuild.
		rotations.add(new Vek3d(1, 1, 3));
		rotations.add(Double.valueOf(1));

		// r is still 0 here, so all four vertices start at the centre.
		this.updateVertices();
		this.addHandles(this);
	}

	/**
	 * Splits in into in1, parallel to the axis, and in2, perpendicular to it, then turns in2 by w
	 * radians about n. n must not be the zero vector. in is not read after in2 is computed, so out
	 * may be the same object as in.
	 */
	private void rotate(Vek3d n, double w, Vek3d in, Vek3d out) {
		Vek3d n1 = new Vek3d();
		Vek3d in1 = new Vek3d();
		Vek3d in2 = new Vek3d();
		Vek3d c = new Vek3d();
		double s;

		Vek3d.mult(1 / n.norm(), n, n1);

		s = Vek3d.skalarProd(in, n1);
		Vek3d.mult(s, n1, in1);

		Vek3d.sub(in, in1, in2);

		Vek3d.vektorProd(n1, in2, c);

		Vek3d.mult(Math.cos(w), in2, out);
		Vek3d.mult(Math.sin(w), c, c);
		Vek3d.add(out, c, out);
		Vek3d.add(in1, out, out);
	}

	private void rotateTetraeder(Vek3d n, double w) {
		for (int i = 0; i < vtx.length; i++)
			rotate(n, w, vtx[i], vtx[i]);
	}

	/**
	 * Projects onto the screen by dropping the x coordinate: screen x = y + offsetX and screen y =
	 * z + offsetY. Draws all six edges. Sets the colour to black without restoring it.
	 */
	public void draw(Graphics g) {

		g.setColor(Color.BLACK);
		// jeder Punkt mit jedem Punkt verbinden
		g.drawLine((int) vtx[0].y + offsetX, (int) vtx[0].z + offsetY,
				(int) vtx[1].y + offsetX, (int) vtx[1].z + offsetY);
		g.drawLine((int) vtx[0].y + offsetX, (int) vtx[0].z + offsetY,
				(int) vtx[2].y + offsetX, (int) vtx[2].z + offsetY);
		g.drawLine((int) vtx[1].y + offsetX, (int) vtx[1].z + offsetY,
				(int) vtx[2].y + offsetX, (int) vtx[2].z + offsetY);

		g.drawLine((int) vtx[0].y + offsetX, (int) vtx[0].z + offsetY,
				(int) vtx[3].y + offsetX, (int) vtx[3].z + offsetY);
		g.drawLine((int) vtx[1].y + offsetX, (int) vtx[1].z + offsetY,
				(int) vtx[3].y + offsetX, (int) vtx[3].z + offsetY);
		g.drawLine((int) vtx[2].y + offsetX, (int) vtx[2].z + offsetY,
				(int) vtx[3].y + offsetX, (int) vtx[3].z + offsetY);
	}

	/**
	 * Vertices are relative to the offsets, so only the offsets and the bounds need shifting.
	 */
	public void move(int dx, int dy) {
		origin.translate(dx, dy);
		corner.translate(dx, dy);

		offsetX += dx;
		offsetY += dy;

		notifyListeners();
	}

	/**
	 * Bestimmt die Größe des Tetraeders aus den übergebenen Punkten und
	 * berechnet <code>origin</code> und <code>corner</code> neu.
	 * 
	 * @param p1
	 *          Eigenschaft <code>origin</code> der Figur.
	 * @param p2
	 *          Eigenschaft <code>corner</code> der Figur.
	 */
	public void setBounds(Point p1, Point p2) {
		// r is half the larger side, using integer division. (0,0) to (41,30) gives r = 20. The
		// bounds are then derived from the projected vertices, not from p1 and p2.
		r = Math.max(p2.x - p1.x, p2.y - p1.y) / 2;

		// Rebuilds the vertices from r and replays every stored rotation.
		updateVertices();
		setMinMax();

		notifyListeners();
	}

	/**
	 * Bounds are the box around the four projected vertices, truncated to int.
	 */
	private void setMinMax() {
		int x1 = (int) Math.min(Math.min(vtx[0].y + offsetX, vtx[1].y + offsetX),
				Math.min(vtx[2].y + offsetX, vtx[3].y + offsetX));

		int x2 = (int) Math.max(Math.max(vtx[0].y + offsetX, vtx[1].y + offsetX),
				Math.max(vtx[2].y + offsetX, vtx[3].y + offsetX));

		int y1 = (int) Math.min(Math.min(vtx[0].z + offsetY, vtx[1].z + offsetY),
				Math.min(vtx[2].z + offsetY, vtx[3].z + offsetY));

		int y2 = (int) Math.max(Math.max(vtx[0].z + offsetY, vtx[1].z + offsetY),
				Math.max(vtx[2].z + offsetY, vtx[3].z + offsetY));

		origin.setLocation(x1, y1);
		corner.setLocation(x2, y2);
	}

	/**
	 * Klont diesen Tetraeder.
	 */
	public Figure clone() {
		Tetraeder t = (Tetraeder) super.clone();

		// Own vertices and rotations: rotate changes the vertices in place, and rotateY, rotateZ
		// and rotateXY add to the list.
		t.vtx = new Vek3d[4];
		t.rotations = new ArrayList<Serializable>(rotations);

		for (int i = 0; i < vtx.length; i++)
			t.vtx[i] = new Vek3d(vtx[i].x, vtx[i].y, vtx[i].z);

		// Offsets the copy by 20 pixels in each direction from the original.
		t.move(20, 20);
		t.setMinMax();

		this.addHandles(t);

		return t;
	}

	/**
	 * Diese Methode fuehrt beim Konstruktor und beim clonen die
	 * Handleschoepfungsprozedur durch. Dies ist noetig, da diese nicht serialized
	 * werden.
	 * 
	 */
	private void addHandles(Tetraeder t) {
		t.handles.add(new Handle_NE(t));
		t.handles.add(new Handle_SE(t));
		t.handles.add(new Handle_SW(t));
		t.handles.add(new Handle_NW(t));

		t.handles.add(new Handle_E_rot(t));
		t.handles.add(new Handle_S_rot(t));
		t.handles.add(new Handle_SE_rot(t));

	}

	/**
	 * Alternate corners of a cube with half-edge r, which form a regular tetrahedron.
	 */
	private void updateVertices() {
		vtx[0] = new Vek3d(r, -r, -r);
		vtx[1] = new Vek3d(-r, r, -r);
		vtx[2] = new Vek3d(r, r, r);
		vtx[3] = new Vek3d(-r, -r, r);

		// gespeicherte Rotationen (Achse, Winkel) erneut anwenden
		Iterator<Serializable> iter = rotations.iterator();

		// Rotations are replayed in the order recorded. The list grows with every rotate step.
		while (iter.hasNext()) {
			Vek3d n = (Vek3d) iter.next();
			double w = ((Double) iter.next()).doubleValue();

			this.rotateTetraeder(n, w);
		}
	}

	/**
	 * Rotiert das Tetraeder um die Y-Achse und speichert diese Rotation.
	 */
	public void rotateY(boolean rechtsDrehen) {
		// Each step turns 0.05 radians. The step is applied now and also recorded for later
		// rebuilds.
		double w = rechtsDrehen ? 0.05 : -0.05;

		this.rotateTetraeder(yA, w);
		rotations.add(yA);
		rotations.add(Double.valueOf(w));
		this.setMinMax();

		notifyListeners();
	}

	public void rotateZ(boolean rechtsDrehen) {
		double w = rechtsDrehen ? 0.05 : -0.05;

		this.rotateTetraeder(zA, w);
		rotations.add(zA);
		rotations.add(Double.valueOf(w));
		this.setMinMax();

		notifyListeners();
	}

	public void rotateXY(boolean rechtsDrehen) {
		double w = rechtsDrehen ? 0.05 : -0.05;

		this.rotateTetraeder(xyA, w);
		rotations.add(xyA);
		rotations.add(Double.valueOf(w));
		this.setMinMax();

		notifyListeners();
	}

	/**
	 * Liest die Figur ein und erzeugt zusaetzlich ihre Handles.
	 * 
	 * @param stream
	 *          Der Inputstream.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		// offsets, r, vtx and rotations are restored by defaultReadObject. Only the handles are
		// rebuilt.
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
