/*
 * Holds a mutable 3D vector of doubles. Each static operation writes into an out vector the caller
 * supplies instead of allocating one, and norm is the square root of the vector's scalar product
 * with itself.
 */
package evlarix.figures.ernst;

import java.io.Serializable;

/**
 * Ein Vektor im dreidimensionalen Raum. Die statischen Operationen schreiben ihr Ergebnis in
 * <code>out</code>, das auch einer der Eingabevektoren sein darf.
 */
public class Vek3d implements Serializable {

	public double x, y, z;

	public Vek3d() {
	}

	public Vek3d(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** out = s * a */
	public static void mult(double s, Vek3d a, Vek3d out) {
		out.x = s * a.x;
		out.y = s * a.y;
		out.z = s * a.z;
	}

	/** out = a + b */
	public static void add(Vek3d a, Vek3d b, Vek3d out) {
		out.x = a.x + b.x;
		out.y = a.y + b.y;
		out.z = a.z + b.z;
	}

	/** out = a - b */
	public static void sub(Vek3d a, Vek3d b, Vek3d out) {
		out.x = a.x - b.x;
		out.y = a.y - b.y;
		out.z = a.z - b.z;
	}

	/** out = a x b (Kreuzprodukt) */
	public static void vektorProd(Vek3d a, Vek3d b, Vek3d out) {
		// All three components go into locals before out is written, because out may be the same
		// object as a or b: writing out.x first would feed the new x into the y and z terms.
		// Example: (1,0,0) x (0,1,0) gives (0,0,1).
		double x = a.y * b.z - a.z * b.y;
		double y = a.z * b.x - a.x * b.z;
		double z = a.x * b.y - a.y * b.x;
		out.x = x;
		out.y = y;
		out.z = z;
	}

	/** Skalarprodukt a . b */
	public static double skalarProd(Vek3d a, Vek3d b) {
		return a.x * b.x + a.y * b.y + a.z * b.z;
	}

	/** Laenge des Vektors */
	public double norm() {
		return Math.sqrt(skalarProd(this, this));
	}
}
