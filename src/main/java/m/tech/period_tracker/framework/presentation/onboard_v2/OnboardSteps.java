/*
 * Defines the fixed onboarding content as QuestionAnswer constants and arranges them into two
 * ordered ten-entry sequences, periodSteps and ovulationSteps, which are the only public members.
 * Each constant is built once during static initialisation. Where the sequences overlap, both
 * lists hold the same instances: targetQuestion, cycleStep, regularQuestion, doneStep, adsQuestion
 * and lastStep. Entries with answer choices pass 1 as their final constructor argument and entries
 * with an empty answer list pass 2, and the two kinds alternate in both lists.
 */
package m.tech.period_tracker.framework.presentation.onboard_v2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class OnboardSteps {
    /**
     * The first argument is a numeric id. Ids here run from 1 to 14 with each used once, but they
     * do not follow list position: adsQuestion is 13 while lastStep, which comes after it, is 14.
     * Answers here and in feelingQuestion pass 0 as their second argument, while every later
     * question gives each answer a description string.
     */
    private static final QuestionAnswer targetQuestion = new QuestionAnswer(
            1,
            R.string.what_is_your_target_when_using_this_app,
            CollectionsKt.listOf(
                    new QuestionAnswer.Answer(R.string.i_m_trying_to_conceive, 0),
                    new QuestionAnswer.Answer(R.string.i_want_to_track_my_period, 0)
            ),
            false,
            0,
            0,
            0,
            1
    );
    private static final QuestionAnswer feelingQuestion = new QuestionAnswer(
            2,
            R.string.how_do_you_feel_about_your_period,
            CollectionsKt.listOf(
                    new QuestionAnswer.Answer(R.string.i_m_already_used_to_it, 0),
                    new QuestionAnswer.Answer(R.string.confusing, 0),
                    new QuestionAnswer.Answer(R.string.hate_it, 0),
                    new QuestionAnswer.Answer(R.string.i_want_to_understand_it_better, 0),
                    new QuestionAnswer.Answer(R.string.i_can_t_say_i_like_it_but_i_don_t_hate_it_either, 0)
            ),
            false,
            0,
            0,
            0,
            1
    );

    /**
     * Appears only in ovulationSteps, at position 3, where periodSteps has feelingQuestion. Its id
     * 5 is higher than conceiveDurationQuestion's 4 even though it comes earlier in the list.
     */
    private static final QuestionAnswer fertileQuestion = new QuestionAnswer(
            5,
            R.string.did_you_tried_to_conceive_on_your_most_fertile_days,
            CollectionsKt.listOf(
                    new QuestionAnswer.Answer(R.string.yes, R.string.try_to_conceive_yes_desc),
                    new QuestionAnswer.Answer(R.string.no, R.string.try_to_conceive_no_desc),
                    new QuestionAnswer.Answer(R.string.i_don_t_know_when_i_m_most_fertile, R.string.i_don_t_know_when_i_m_most_fertile_desc)
            ),
            false,
            0,
            0,
            0,
            1
    );
    /**
     * The fourth argument is true here and false in every other constant, so this is the only
     * entry with that flag set. It is used only in periodSteps, at position 5.
     */
    private static final QuestionAnswer todayQuestion = new QuestionAnswer(
            3,
            R.string.how_do_you_feel_today,
            CollectionsKt.listOf(
                    new QuestionAnswer.Answer(R.string.cramps, R.string.cramps_desc),
                    new QuestionAnswer.Answer(R.string.headache, R.string.headache_desc),
                    new QuestionAnswer.Answer(R.string.fatigue, R.string.fatigue_desc),
                    new QuestionAnswer.Answer(R.string.bloating, R.string.bloating_desc),
                    new QuestionAnswer.Answer(R.string.none_of_above, R.string.none_of_above_desc)
            ),
            true,
            0,
            0,
            0,
            1
    );

    private static final QuestionAnswer regularQuestion = new QuestionAnswer(
            6,
            R.string.are_your_periods_regular,
            CollectionsKt.listOf(
                    new QuestionAnswer.Answer(R.string.yes, R.string.period_regular_desc),
                    new QuestionAnswer.Answer(R.string.no, R.string.period_irregular_desc),
                    new QuestionAnswer.Answer(R.string.i_m_not_sure, R.string.im_not_sure_desc)
            ),
            false,
            0,
            0,
            0,
            1
    );
    /**
     * Used only in ovulationSteps, at position 5, the slot todayQuestion fills in periodSteps.
     */
    private static final QuestionAnswer conceiveDurationQuestion = new QuestionAnswer(
            4,
            R.string.how_long_have_you_tried_to_conceive,
            CollectionsKt.listOf(
                    new QuestionAnswer.Answer(R.string._0_to_3_months, R.string._0_to_3_months_desc),
                    new QuestionAnswer.Answer(R.string._3_to_6_months, R.string._3_to_6_months_desc),
                    new QuestionAnswer.Answer(R.string.more_than_6_months, R.string.more_than_6_months_desc),
                    new QuestionAnswer.Answer(R.string.rather_not_to_answer, R.string.rather_not_to_answer_desc)
            ),
            false,
            0,
            0,
            0,
            1
    );
    /**
     * Info step with an empty answer list. It fills the fifth and sixth arguments (a description
     * string and a drawable) and leaves the seventh as 0. cycleStep, logStep, logOvulationStep and
     * doneStep instead put their drawable in the seventh slot and leave the sixth as 0.
     */
    private static final QuestionAnswer placeStep = new QuestionAnswer(
            7,
            R.string.you_re_in_the_right_place,
            CollectionsKt.emptyList(),
            false,
            R.string.you_re_in_the_right_place_desc_period,
            R.drawable.ic_onboard_period,
            0,
            2
    );
    /**
     * Same title as placeStep but with its own id, description and drawable; it takes placeStep's
     * position 2 in ovulationSteps.
     */
    private static final QuestionAnswer ovulationPlaceStep = new QuestionAnswer(
            8,
            R.string.you_re_in_the_right_place,
            CollectionsKt.emptyList(),
            false,
            R.string.you_re_in_the_right_place_desc_ovulation,
            R.drawable.ic_onboard_pergnant,
            0,
            2
    );

    private static final QuestionAnswer cycleStep = new QuestionAnswer(
            9,
            R.string.understand_your_cycle_better,
            CollectionsKt.emptyList(),
            false,
            R.string.understand_your_cycle_better_desc,
            0,
            R.drawable.ic_onboard_symptoms,
            2
    );

    /**
     * Used only in periodSteps. logOvulationStep takes its position 6 in ovulationSteps, with its
     * own title and subtitle but the same calendar drawable.
     */
    private static final QuestionAnswer logStep = new QuestionAnswer(
            10,
            R.string.log_your_periods_title,
            CollectionsKt.emptyList(),
            false,
            R.string.log_your_periods_subtitle,
            0,
            R.drawable.ic_onboard_calendar,
            2
    );

    private static final QuestionAnswer logOvulationStep = new QuestionAnswer(
            11,
            R.string.log_your_periods_ovulation_title,
            CollectionsKt.emptyList(),
            false,
            R.string.log_your_periods_ovulation_subtitle,
            0,
            R.drawable.ic_onboard_calendar,
            2
    );


    private static final QuestionAnswer doneStep = new QuestionAnswer(
            12,
            R.string.almost_done_head_up_to_your_important_days,
            CollectionsKt.emptyList(),
            false,
            R.string.almost_done_head_up_to_your_important_days_desc,
            0,
            R.drawable.ic_onboard_notification,
            2
    );

    /**
     * Last in both lists even though its id 14 is the highest. Like placeStep, it puts its
     * drawable in the sixth-argument slot.
     */
    private static final QuestionAnswer lastStep = new QuestionAnswer(
            14,
            R.string.last_step_log_your_periods,
            CollectionsKt.emptyList(),
            false,
            R.string.onboard_content_4,
            R.drawable.ic_onboard_setup,
            0,
            2
    );

    private static final QuestionAnswer adsQuestion = new QuestionAnswer(
            13,
            R.string.ads_question,
            CollectionsKt.listOf(
                    new QuestionAnswer.Answer(R.string.ads_answer_1, R.string.ads_answer_1_desc),
                    new QuestionAnswer.Answer(R.string.ads_answer_2, R.string.ads_answer_2_desc),
                    new QuestionAnswer.Answer(R.string.ads_answer_3, R.string.ads_answer_3_desc)
            ),
            false,
            0,
            0,
            0,
            1
    );

    /**
     * The trailing comments count positions from 1 and mark the info steps at the even positions 2
     * to 10, with a question at every odd position.
     */
    public static final List<QuestionAnswer> periodSteps = CollectionsKt.listOf(
            targetQuestion,
            placeStep, // 2
            feelingQuestion,
            cycleStep, // 4
            todayQuestion,
            logStep, //6
            regularQuestion,
            doneStep, //8
            adsQuestion,
            lastStep //10
    );

    /**
     * Differs from periodSteps only at positions 2, 3, 5 and 6, where ovulation-specific constants
     * replace placeStep, feelingQuestion, todayQuestion and logStep.
     */
    public static final List<QuestionAnswer> ovulationSteps = CollectionsKt.listOf(
            targetQuestion,
            ovulationPlaceStep, // 2
            fertileQuestion,
            cycleStep, // 4
            conceiveDurationQuestion,
            logOvulationStep, // 6
            regularQuestion,
            doneStep, // 8
            adsQuestion,
            lastStep // 10
    );

}
