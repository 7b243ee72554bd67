/*
 * Tests the figure classes without an editor. Handles get null events and a null view, so the
 * handle code used here must work without either. Each drag is one start, drag and stop at the
 * same point.
 */
package evlarix.figures.ernst;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

import evlarix.framework.FigureHandle;

/** The figures' own rules, through their handles as a host calls them. */
class FiguresTest {

    private static void drag(FigureHandle h, int x, int y) {
        h.startInteraction(x, y, null, null);
        h.dragInteraction(x, y, null, null);
        h.stopInteraction(x, y, null, null);
    }

    private static FigureHandle handle(AbstractFigure f, Class<?> type) {
        return f.getHandles().stream().filter(type::isInstance).findFirst().orElseThrow();
    }

    @Test
    void handlesResizeAndFlipPastTheOppositeEdge() {
        // The rectangle starts at (10, 10). Dragging SE to (150, 130) gives 140 by 120. Dragging
        // NW to (200, 200), past the opposite corner (150, 130), flips the box to span (150, 130)
        // to (200, 200), which is 50 by 70.
        Rect r = new Rect(new Point(10, 10));
        drag(handle(r, Handle_SE.class), 150, 130);
        assertEquals(new Rectangle(10, 10, 140, 120), r.getBounds());
        drag(handle(r, Handle_NW.class), 200, 200);
        assertEquals(new Rectangle(150, 130, 50, 70), r.getBounds());

        // the line's origin is its lower endpoint here, and its handle moves only that one
        Line l = new Line(new Point(10, 80));
        l.setBounds(new Point(10, 80), new Point(50, 20));
        drag(handle(l, Handle_L.class), 30, 90);
        assertEquals(new Point(30, 90), l.origin);
        assertEquals(new Point(50, 20), l.corner);
    }

    @Test
    void rotationHandlesTurnTheTetraederAndHideAllHandlesWhileDragged() {
        for (Class<?> type : new Class<?>[] { Handle_E_rot.class, Handle_S_rot.class, Handle_SE_rot.class }) {
            Tetraeder t = new Tetraeder(new Point(200, 200));
            t.setBounds(new Point(170, 170), new Point(230, 230));
            Rectangle before = t.getBounds();
            FigureHandle h = handle(t, type);
            h.startInteraction(230, 230, null, null);
            // Ten drag steps of (5, 5) each. The handles stay hidden while the turn is in progress
            // and show again at stop.
            for (int i = 1; i <= 10; i++)
                h.dragInteraction(230 + 5 * i, 230 + 5 * i, null, null);
            assertTrue(t.areHandlesHide(), type.getSimpleName());
            assertNotEquals(before, t.getBounds(), type.getSimpleName());
            h.stopInteraction(280, 280, null, null);
            assertFalse(t.areHandlesHide(), type.getSimpleName());
        }
    }

    @Test
    void hitTestsFollowEachFiguresOutline() {
        Rect r = new Rect(new Point(0, 0));
        r.setBounds(new Point(0, 0), new Point(100, 100));
        // For the rectangle, points 10 px outside or inside the left edge hit, while the centre
        // and a point 20 px outside do not. The oval hits at its rightmost point (200, 100), but
        // not at its centre or at the corner of its box.
        assertTrue(r.contains(-10, 50));
        assertTrue(r.contains(10, 50));
        assertFalse(r.contains(50, 50));
        assertFalse(r.contains(120, 50));

        Oval o = new Oval(new Point(0, 0));
        o.setBounds(new Point(0, 0), new Point(200, 200));
        assertTrue(o.contains(200, 100));
        assertFalse(o.contains(100, 100));
        assertFalse(o.contains(0, 0));

        Line l = new Line(new Point(0, 0));
        l.setBounds(new Point(0, 100), new Point(100, 0));
        assertTrue(l.contains(50, 50));
        assertFalse(l.contains(150, 50));
    }

    @Test
    void turningATetraedersCloneLeavesTheOriginal() {
        Tetraeder t = new Tetraeder(new Point(200, 200));
        t.setBounds(new Point(170, 170), new Point(230, 230));
        Rectangle before = t.getBounds();
        Tetraeder copy = (Tetraeder) t.clone();
        // Turning the clone 20 times leaves the original's bounds as they were, and setting them
        // again gives the same box, so the turns did not reach the original.
        for (int i = 0; i < 20; i++)
            copy.rotateY(true);
        assertEquals(before, t.getBounds());
        t.setBounds(new Point(170, 170), new Point(230, 230));
        assertEquals(before, t.getBounds());
    }
}
