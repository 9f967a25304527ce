/*
 * Starts the JavaFX platform once and opens the main view in a shared static stage. Each test then
 * runs its UI work on the JavaFX thread through onFx. check clears and sets the four drop-downs,
 * fires the first button and reads the output area. The tests cover the drop-down contents, the
 * output text for each pick combination, and a modal alert that the test reads and closes while
 * check is still running.
 */
package com.thesis.javafxapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.stage.Stage;
import javafx.stage.Window;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MainTest {

    /**
     * Order matters: check matches its picks to these ids by index.
     */
    static final String[] BOXES = {"#firstFirstName", "#firstLastName", "#secondFirstName", "#secondLastName"};
    static Stage stage;

    @BeforeAll
    static void startProgram() throws Exception {
        // Platform startup may only happen once per JVM, so it runs once for the whole class.
        Platform.startup(() -> {});
        onFx(() -> {
            stage = new Stage();
            new Main().start(stage);
            return null;
        });
    }

    /**
     * Waits at most ten seconds. An exception thrown by the job reaches the caller wrapped in an
     * ExecutionException, and a hang ends in a TimeoutException.
     */
    static <T> T onFx(Callable<T> job) throws Exception {
        FutureTask<T> task = new FutureTask<>(job);
        Platform.runLater(task);
        return task.get(10, TimeUnit.SECONDS);
    }

    static ChoiceBox<?> box(String id) {
        // lookup returns the first matching node; the cast fails if that node is not a ChoiceBox.
        return (ChoiceBox<?>) stage.getScene().lookup(id);
    }

    // Picks the given entries (null leaves a box empty), clicks the check button and returns the output
    static String check(String... picks) {
        for (int i = 0; i < BOXES.length; i++) {
            ChoiceBox<Object> choiceBox = (ChoiceBox<Object>) box(BOXES[i]);
            // The stage is shared across tests, so earlier selections are cleared before each new
            // pick.
            choiceBox.getSelectionModel().clearSelection();
            // picks must have at least four entries, or the index runs past its end.
            if (picks[i] != null) {
                choiceBox.getSelectionModel().select(picks[i]);
            }
        }
        ((Button) stage.getScene().lookup(".button")).fire();
        return ((TextArea) stage.getScene().lookup("#outputField")).getText();
    }

    @Test
    void startShowsViewWithFilledDropDowns() throws Exception {
        onFx(() -> {
            assertTrue(stage.isShowing());
            // All four expected names carry a sex tag, in this order.
            assertEquals(List.of("Brad [M]", "Keanu [M]", "Audrey [F]", "Angelina [F]"), box(BOXES[0]).getItems());
            for (String id : BOXES) {
                assertEquals(4, box(id).getItems().size());
            }
            return null;
        });
    }

    @Test
    void checkAnswersByPicks() throws Exception {
        assertEquals("Keanu Reeves and John Wick are indeed married!", onFx(() -> check("Keanu [M]", "Reeves", "John [M]", "Wick")));
        assertEquals("Brad Pitt and Holly Golightly are indeed married!", onFx(() -> check("Brad [M]", "Pitt", "Holly [F]", "Golightly")));
        assertEquals("Keanu Reeves and Tyler Durden are not married.", onFx(() -> check("Keanu [M]", "Reeves", "Tyler [M]", "Durden")));
        assertEquals("Audrey Hepburn and Holly Golightly are not married.", onFx(() -> check("Audrey [F]", "Hepburn", "Holly [F]", "Golightly")));
        // The third box stays empty, so the expected output is the fill-in prompt instead of a
        // verdict.
        assertEquals("Please fill in all names", onFx(() -> check("Keanu [M]", "Reeves", null, "Wick")));
    }

    @Test
    void crashPickOpensAlertUntilClosed() throws Exception {
        List<String> shown = onFx(() -> {
            List<String> seen = new ArrayList<>();
            // Queued before check, this runs inside the nested event loop that the alert's
            // showAndWait starts, so it can read and close the alert.
            Platform.runLater(() -> {
                // Copies the list because closing a window changes Window.getWindows during the
                // loop.
                for (Window window : new ArrayList<>(Window.getWindows())) {
                    if (window != stage) {
                        Stage alert = (Stage) window;
                        seen.add(alert.getTitle());
                        seen.add(((Label) alert.getScene().lookup(".label")).getText());
                        ((Button) alert.getScene().lookup(".button")).fire();
                    }
                }
            });
            check("Brad [M]", "Hepburn", "Holly [F]", "Golightly");
            // Once the alert is closed, only the main window should remain, giving "1".
            seen.add(String.valueOf(Window.getWindows().size()));
            return seen;
        });
        assertEquals(List.of("Crash!", "The system has crashed!", "1"), shown);
    }
}
