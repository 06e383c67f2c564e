/*
 * Process-wide static state shared between screens: cached result and board lists, the last
 * fetched responses, the selected result and position counters. The collections start empty rather
 * than null, and the ints start at 0.
 */
package campus.pk.eighthresult.DataStructures;

import java.util.ArrayList;

public class StaticData {

    public static Boolean firstTimeLatestCall = true;
    public static int selectedResultPosition, AdmissionRow, admissionDataPosition;

    public static int AdmissionRowMain;
    public static ArrayList<ResultsDs> resultsList = new ArrayList<>();
    public static WebDataResults resultsData = new WebDataResults();
    public static ArrayList<ResultDetailDs> keywordSearchResult = new ArrayList<>();
    public static PositionHolderHtml positionHolderHtml = new PositionHolderHtml();
    public static ArrayList<BoardDs> boardsList = new ArrayList<>();
    public static WebDataBoards boardsData = new WebDataBoards();
    public static WebData_ResultsDetail webData_resultsDetail = new WebData_ResultsDetail();
    public static ResultDetailDs resultDetail = new ResultDetailDs();

}
