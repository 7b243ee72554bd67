/*
 * Drives the plug-in as a user would, through Swing components that need no window: toolbar
 * buttons are found by label, mouse events are dispatched straight to the view, and menu items are
 * clicked by their text. Each test starts from a fresh Context with the five tools and reads the
 * model's figure list and the view's selection directly. click is a drag of zero length, and draw
 * is a drag between choosing a tool and returning to Select.
 */
package evlarix.editor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import evlarix.figures.ernst.Group;
import evlarix.figures.ernst.Line;
import evlarix.figures.ernst.Oval;
import evlarix.figures.ernst.Rect;
import evlarix.figures.ernst.SwissCross;
import evlarix.figures.ernst.Tetraeder;
import evlarix.framework.Figure;
import evlarix.framework.FigureHandle;

/** The jobs as a user does them in the stand-in editor: toolbar, mouse on the canvas, menus. */
class EditorTest {
    private static final int SHIFT = InputEvent.SHIFT_DOWN_MASK;
    private Context c;
    private List<Figure> figures;

    @BeforeEach
    void start() {
        c = new Context();
        Editor.addTools(c);
        // This is the model's own list, not a copy, so it shows every later addition and removal.
        figures = c.model.figures;
    }

    private AbstractButton button(String name) {
        for (Component b : c.toolBar.getComponents())
            if (((AbstractButton) b).getText().equals(name))
                return (AbstractButton) b;
        throw new AssertionError(name);
    }

    private void menu(String name) {
        for (int i = 0; i < c.menuBar.getMenuCount(); i++) {
            JMenu m = c.menuBar.getMenu(i);
            for (int j = 0; j < m.getItemCount(); j++)
                if (m.getItem(j).getText().equals(name)) {
                    m.getItem(j).doClick(0);
                    return;
                }
        }
        throw new AssertionError(name);
    }

    private void mouse(int id, int x, int y, int modifiers) {
        // The event has button 1, one click and no timestamp; dispatchEvent delivers it
        // synchronously to the view's listeners, so its effect is visible on the next line.
        c.view.dispatchEvent(new MouseEvent(c.view, id, 0, modifiers, x, y, 1, false, MouseEvent.BUTTON1));
    }

    private void drag(int x0, int y0, int x1, int y1, int modifiers) {
        mouse(MouseEvent.MOUSE_PRESSED, x0, y0, modifiers);
        mouse(MouseEvent.MOUSE_DRAGGED, x1, y1, modifiers | InputEvent.BUTTON1_DOWN_MASK);
        mouse(MouseEvent.MOUSE_RELEASED, x1, y1, modifiers);
    }

    private void draw(String tool, int x0, int y0, int x1, int y1) {
        button(tool).doClick(0);
        drag(x0, y0, x1, y1, 0);
        button("Select").doClick(0);
    }

    private void click(int x, int y, int modifiers) {
        drag(x, y, x, y, modifiers);
    }

    private static Point centre(FigureHandle h) {
        Rectangle b = h.getBounds();
        return new Point(b.x + b.width / 2, b.y + b.height / 2);
    }

    @Test
    void rectangleToolDrawsOneUndoStepEach() {
        button("Rectangle").doClick(0);
        assertEquals("Rectangle Mode (press shift for Quadrates)", c.status.getText());
        drag(10, 10, 60, 40, 0);
        // Shift turns the 30 by 10 drag into a 30 by 30 square, keeping the longer side.
        drag(100, 100, 130, 110, SHIFT);
        // A press and release at one point must add no figure, hence two figures and not three.
        click(300, 300, 0);
        assertEquals(2, figures.size());
        assertInstanceOf(Rect.class, figures.get(0));
        assertEquals(new Rectangle(10, 10, 50, 30), figures.get(0).getBounds());
        assertEquals(new Rectangle(100, 100, 30, 30), figures.get(1).getBounds());
        // Each drawn figure is its own undo step, so one Undo removes only the square.
        menu("Undo");
        assertEquals(1, figures.size());
    }

    @Test
    void ovalToolKeepsCirclesWithShift() {
        button("Oval").doClick(0);
        // The drag runs 40 left and 50 down. Shift makes a 50 by 50 circle that still grows
        // leftward from the press point, so its x is 100 - 50 = 50.
        drag(100, 100, 60, 150, SHIFT);
        assertInstanceOf(Oval.class, figures.get(0));
        assertEquals(new Rectangle(50, 100, 50, 50), figures.get(0).getBounds());
    }

    @Test
    void lineToolDrawsFromPressToRelease() {
        draw("Line", 10, 80, 50, 20);
        Line l = (Line) figures.get(0);
        // (30, 50) is the midpoint of the segment, so the click hits the line. The bounds are
        // normalised to 10,20 40x60, while handle 1 stays on the release point (50, 20): the
        // handles follow the endpoints, not the box.
        click(30, 50, 0);
        assertEquals(List.of(l), c.view.selection);
        assertEquals(new Rectangle(10, 20, 40, 60), l.getBounds());
        FigureHandle end = l.getHandles().get(1);
        assertEquals(new Point(50, 20), centre(end));
    }

    @Test
    void swissCrossToolDrawsARedSquareWithFactor08() {
        button("Swiss Cross").doClick(0);
        drag(20, 20, 80, 50, SHIFT);
        SwissCross s = (SwissCross) figures.get(0);
        assertEquals(new Rectangle(20, 20, 60, 60), s.getBounds());
        assertEquals(0.8, s.getFactor());
    }

    @Test
    void tetraederToolCentresOnThePressPoint() {
        draw("Tetraeder", 200, 200, 230, 190);
        Rectangle b = figures.get(0).getBounds();
        assertEquals(200, b.getCenterX(), 10);
        assertEquals(200, b.getCenterY(), 10);
        assertTrue(b.width > 30 && b.width < 90, b.toString());
    }

    @Test
    void clickSelectsByOutlineAndDragMoves() {
        draw("Rectangle", 10, 10, 110, 110);
        draw("Tetraeder", 300, 300, 330, 330);
        Figure r = figures.get(0), t = figures.get(1);
        // A click in the rectangle's interior hits nothing, because hit tests follow outlines. A
        // press on the left edge selects the rectangle, and the same drag moves it by (10, 20).
        click(60, 60, 0);
        assertTrue(c.view.selection.isEmpty());
        drag(10, 50, 20, 70, 0);
        assertEquals(List.of(r), c.view.selection);
        assertEquals(new Rectangle(20, 30, 100, 100), r.getBounds());

        Rectangle tb = t.getBounds();
        drag(300, 300, 310, 305, 0);
        assertEquals(List.of(t), c.view.selection);
        tb.translate(10, 5);
        assertEquals(tb, t.getBounds());
    }

    @Test
    void swissCrossFactorHandleIsOneUndoStepPerDrag() {
        draw("Swiss Cross", 0, 0, 300, 300);
        SwissCross s = (SwissCross) figures.get(0);
        // The click lands on the cross's left edge and selects it. Handle 8 is the factor handle,
        // centred at (190, 190) while the factor is 0.8.
        click(0, 150, 0);
        FigureHandle h = s.getHandles().get(8);
        Point p = centre(h);
        assertEquals(new Point(190, 190), p);
        // Dragging the handle to (170, 170) sets the factor to 0.4. Undo and Redo then step
        // between 0.8 and 0.4, so the whole drag is registered as one command.
        drag(p.x, p.y, 170, 170, 0);
        assertEquals(0.4, s.getFactor(), 1e-9);
        menu("Undo");
        assertEquals(0.8, s.getFactor(), 1e-9);
        menu("Redo");
        assertEquals(0.4, s.getFactor(), 1e-9);
    }

    @Test
    void groupHasTheUnionOfItsPartsAndMovesThem() {
        draw("Rectangle", 10, 10, 60, 40);
        draw("Rectangle", 100, 100, 150, 150);
        Figure a = figures.get(0), b = figures.get(1);
        click(10, 20, 0);
        click(100, 120, SHIFT);
        menu("Group");
        Group g = (Group) figures.get(0);
        assertEquals(1, figures.size());
        assertEquals(new Rectangle(10, 10, 140, 140), g.getBounds());
        assertTrue(g.getHandles().stream().noneMatch(h -> h.contains(150, 150)));

        // (140, 140) lies inside b, away from any outline, yet the press hits the group, which
        // moves both parts by (10, 20).
        drag(140, 140, 150, 160, 0);
        assertEquals(new Rectangle(20, 30, 140, 140), g.getBounds());
        assertEquals(new Rectangle(20, 30, 50, 30), a.getBounds());
        assertEquals(new Rectangle(110, 120, 50, 50), b.getBounds());
    }

    @Test
    void duplicateAddsClonesWithHandlesOfTheirOwn() {
        draw("Rectangle", 10, 10, 60, 60);
        draw("Oval", 100, 10, 160, 60);
        draw("Line", 200, 10, 250, 60);
        draw("Swiss Cross", 300, 10, 350, 60);
        draw("Tetraeder", 450, 140, 480, 140);
        click(10, 30, 0);
        menu("Group");
        for (Figure f : List.copyOf(figures))
            click(f.getBounds().x, f.getBounds().y + 20, SHIFT);
        List<Figure> originals = List.copyOf(c.view.selection);
        assertEquals(5, originals.size());
        // Duplicate adds one clone per selected figure and selects the clones in the same order,
        // so copy i belongs to original i.
        menu("Duplicate");
        assertEquals(10, figures.size());
        for (int i = 0; i < 5; i++) {
            Figure original = originals.get(i), copy = c.view.selection.get(i);
            Rectangle before = original.getBounds();
            Rectangle b = copy.getBounds();
            if (copy instanceof Tetraeder)
                b.translate(-20, -20);
            assertEquals(before, b, copy.getClass().getSimpleName());
            FigureHandle h = copy.getHandles().get(0);
            Point p = centre(h);
            // The clone's first handle is driven directly by (7, 9), and the original must not
            // move, which shows that the clone's handles act on the clone. A group's bounds may
            // stay unchanged by that handle, so only the other figures must have moved.
            h.startInteraction(p.x, p.y, null, c.view);
            h.dragInteraction(p.x + 7, p.y + 9, null, c.view);
            h.stopInteraction(p.x + 7, p.y + 9, null, c.view);
            assertEquals(before, original.getBounds(), copy.getClass().getSimpleName());
            if (!(copy instanceof Group))
                assertNotEquals(b, copy.getBounds(), copy.getClass().getSimpleName());
        }
    }

    @Test
    void undoAndRedoOfAdditions() {
        draw("Rectangle", 10, 10, 60, 40);
        draw("Oval", 100, 100, 150, 150);
        menu("Undo");
        menu("Undo");
        assertTrue(figures.isEmpty());
        menu("Redo");
        assertEquals(1, figures.size());
        assertInstanceOf(Rect.class, figures.get(0));
        draw("Line", 0, 0, 20, 20);
        // Drawing the line cleared the redo stack, so this Redo does nothing and the count stays
        // at two.
        menu("Redo");
        assertEquals(2, figures.size());
    }

    @Test
    void openBringsBackASavedDrawingWithWorkingHandles(@TempDir Path dir) throws Exception {
        draw("Rectangle", 10, 10, 60, 40);
        draw("Tetraeder", 200, 200, 230, 230);
        click(10, 20, 0);
        click(200, 200, SHIFT);
        menu("Group");
        draw("Swiss Cross", 300, 300, 400, 400);
        ((SwissCross) figures.get(1)).setFactor(0.5);
        File file = dir.resolve("drawing.ser").toFile();
        c.save(file);
        Rectangle group = figures.get(0).getBounds();
        draw("Line", 0, 0, 20, 20);

        // Open replaces the whole drawing, so the line drawn after saving is gone and exactly the
        // two saved figures return.
        c.open(file);
        assertEquals(2, figures.size());
        assertEquals(group, figures.get(0).getBounds());
        SwissCross s = (SwissCross) figures.get(1);
        assertEquals(0.5, s.getFactor());
        click(300, 350, 0);
        // After reading back, the corner handle (index 3) still resizes the cross to 120 by 110,
        // and a press on its top edge still moves it by 10.
        Point se = centre(s.getHandles().get(3));
        drag(se.x, se.y, 420, 410, 0);
        assertEquals(new Rectangle(300, 300, 120, 110), s.getBounds());
        drag(350, 300, 360, 300, 0);
        assertEquals(new Rectangle(310, 300, 120, 110), s.getBounds());
    }

    @Test
    void switchingToolsSetsStatusAndCursor() {
        AbstractButton oval = button("Oval");
        assertNotNull(oval.getIcon());
        oval.doClick(0);
        assertEquals("Oval Mode (press shift for Circles)", c.status.getText());
        assertEquals(Cursor.CROSSHAIR_CURSOR, c.view.getCursor().getType());
        button("Line").doClick(0);
        assertEquals("Line Mode", c.status.getText());
        button("Select").doClick(0);
        assertEquals("", c.status.getText());
        assertEquals(Cursor.DEFAULT_CURSOR, c.view.getCursor().getType());
    }
}
