/*
 * Immutable description of one onboarding question step. It holds title and subtitle resources, a
 * list of answers (each a title and description resource), a multi-answer flag, two image resource
 * ids and a type. isSingleType is derived from type once at construction. The nine-argument
 * constructor applies defaults chosen by a bit mask, and the eight-argument one passes mask 0 so
 * every value is kept. equals and hashCode cover all fields except the derived flag, and Answer is
 * a plain value pair treated the same way.
 */
package m.tech.period_tracker.framework.presentation.onboard_v2;

import androidx.activity.t_2;

import enums.EnumUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionAnswer {


    public QuestionAnswer(int id, int title, List answers, boolean allowMultiAnswers, int subtitle, int imageVectorRes,
                          int imageRes, int type, int mask) {

        // Each set bit replaces the passed value with a default: 8 gives allowMultiAnswers false,
        // 0x20 gives imageVectorRes 0 and 0x40 gives imageRes 0. For example, mask 0x28 keeps
        // imageRes but clears the flag and the vector id.
        if ((mask & 8) != 0) {
            allowMultiAnswers = false;
        }

        if ((mask & 0x20) != 0) {
            imageVectorRes = 0;
        }

        if ((mask & 0x40) != 0) {
            imageRes = 0;
        }

        EnumUtils.checkNotNull(id, "id");
        EnumUtils.checkNotNull(type, "type");
        this.id = id;
        this.title = title;
        this.answers = answers;
        this.allowMultiAnswers = allowMultiAnswers;
        this.subtitle = subtitle;
        this.imageVectorRes = imageVectorRes;
        this.imageRes = imageRes;
        this.type = type;
        // A step counts as single-type only when type equals 1; QaNoAnswerFragment.navigateNext
        // reads this to pick the next destination.
        this.isSingleType = this.type == 1;
    }

    /** The form OnboardSteps uses: every argument given, no default taken. */
    public QuestionAnswer(int id, int title, List answers, boolean allowMultiAnswers, int subtitle, int imageVectorRes,
                          int imageRes, int type) {
        this(id, title, answers, allowMultiAnswers, subtitle, imageVectorRes, imageRes, type, 0);
    }

    public QuestionAnswer() {
        throw null;
    }

    public final int id;

    public final int title;

    /**
     * Compared by list equality in equals, which in turn relies on Answer.equals for each element.
     */
    public final List<Answer> answers;

    public final boolean allowMultiAnswers;

    public final int subtitle;

    public final int imageVectorRes;

    public final int imageRes;

    public final int type;

    public final boolean isSingleType;

    @Override
    public final String toString() {
        return "QuestionAnswer(id=" + this.id + ", title=" + this.title +
                ", answers=" + this.answers + ", allowMultiAnswers=" + this.allowMultiAnswers + ", subtitle=" + this.subtitle +
                ", imageVectorRes=" + this.imageVectorRes + ", imageRes=" + this.imageRes + ", type=" + t_2.e(this.type) + ')';
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in declaration order, with the boolean counted as 1
        // or 0; id and type pass through EnumUtils.ordinal first.
        return ((((((EnumUtils.ordinal(this.id) * 31 + this.title) * 31 + this.answers.hashCode()) * 31 + (this.allowMultiAnswers ? 1 : 0)) * 31 + this.subtitle) * 31 + this.imageVectorRes) * 31 + this.imageRes) * 31 + EnumUtils.ordinal(this.type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof QuestionAnswer)) {
            return false;
        } else {
            QuestionAnswer other;
            // The labelled block breaks out only when every compared field matches; any mismatch
            // falls through to return false. isSingleType is left out because it follows from
            // type.
            matches: {
                other = (QuestionAnswer) o;
                if (this.id == other.id) {
                    if (this.title == other.title && Intrinsics.areEqual(this.answers, other.answers) && this.allowMultiAnswers == other.allowMultiAnswers && this.subtitle == other.subtitle && this.imageVectorRes == other.imageVectorRes && this.imageRes == other.imageRes && this.type == other.type) {
                        break matches;
                    }
                }

                return false;
            }

            return true;
        }
    }

    public static final class Answer {
        public final int title;

        public final int description;

        public Answer(int title, int description) {
            this.title = title;
            this.description = description;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Answer)) {
                return false;
            } else {
                Answer other = (Answer)obj;
                if (this.title != other.title) {
                    return false;
                }

                return this.description == other.description;
            }
        }

        @Override
        public final int hashCode() {
            // For example, title 5 and description 7 give 5 * 31 + 7 = 162.
            return this.title * 31 + this.description;
        }


        @Override
        public final String toString() {
            return "Answer(title=" + this.title + ", description=" + this.description + ')';
        }
    }
}
